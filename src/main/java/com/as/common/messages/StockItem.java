package com.as.common.messages;

import java.math.BigDecimal;

/**
 * Holds an immutable stock item with a name, a tax value and the key of its item group.
 * DataStore.getStockItemsByName indexes these items by name.
 */
public final class StockItem {
	private String name;
	private BigDecimal taxValue;
	private long groupKey;

	public StockItem (String name, BigDecimal taxValue, long groupKey) {
		this.name = name;
		this.taxValue = taxValue;
		this.groupKey = groupKey;
	}

	public final String getName () { return name; }
	public final BigDecimal getTaxValue () { return taxValue; }
	public final long getGroupKey () { return groupKey; }
}
