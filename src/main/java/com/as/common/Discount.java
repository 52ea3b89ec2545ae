/*
 * Holds an immutable cash discount and trade discount, each stored as an int type code with a
 * value. The type codes are not checked here.
 */
package com.as.common;

import java.math.BigDecimal;

public final class Discount {
	private int cashType, tradeType;
	private BigDecimal cashValue, tradeValue;

	public Discount (int cashType, BigDecimal cashValue, int tradeType, BigDecimal tradeValue) {
		this.cashType = cashType;
		this.cashValue = cashValue;
		this.tradeType = tradeType;
		this.tradeValue = tradeValue;
	}

	public final int getCashType () { return cashType; }
	public final BigDecimal getCashValue () { return cashValue; }
	public final int getTradeType () { return tradeType; }
	public final BigDecimal getTradeValue () { return tradeValue; }
}
