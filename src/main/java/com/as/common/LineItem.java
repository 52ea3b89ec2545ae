/*
 * Holds one mutable invoice row, built with the no-argument constructor and filled through
 * setters. It carries the stock item key, label, packs, quantity, amount, tax and VAT amounts,
 * discount, stamp key, and several text fields. Any field that is not set stays null, or 0 for the
 * long keys. The example's buildRow sets the key, label, packs, quantity, amounts and discount.
 * The test sets stamp key 3 on the first row and then expects "For Gupta Mills", the text
 * getStampText gives for account 3.
 */
package com.as.common;

import java.math.BigDecimal;
import java.util.Date;

public final class LineItem {
	private Date date;
	/**
	 * invoiceKey is a String here, whereas PurchaseItem stores its invoice key as a long.
	 */
	private String invoiceNo, description, particular, transport, invoiceKey, label, unit;
	private BigDecimal packs, quantity, amount, taxAmount, vatAmount, packAmount, freight, cases;
	/**
	 * stampKey defaults to 0, which getStampText treats as the company itself.
	 */
	private long stockItemKey, stampKey;
	/**
	 * Null unless setDiscount is called.
	 */
	private Discount discount;

	public final Date getDate () { return date; }
	public final void setDate (Date date) { this.date = date; }
	public final String getInvoiceNo () { return invoiceNo; }
	public final void setInvoiceNo (String invoiceNo) { this.invoiceNo = invoiceNo; }
	public final String getDescription () { return description; }
	public final void setDescription (String description) { this.description = description; }
	public final String getParticular () { return particular; }
	public final void setParticular (String particular) { this.particular = particular; }
	public final String getTransport () { return transport; }
	public final void setTransport (String transport) { this.transport = transport; }
	public final String getInvoiceKey () { return invoiceKey; }
	public final void setInvoiceKey (String invoiceKey) { this.invoiceKey = invoiceKey; }
	public final String getLabel () { return label; }
	public final void setLabel (String label) { this.label = label; }
	public final String getUnit () { return unit; }
	public final BigDecimal getPacks () { return packs; }
	public final void setPacks (BigDecimal packs) { this.packs = packs; }
	public final BigDecimal getQuantity () { return quantity; }
	public final void setQuantity (BigDecimal quantity) { this.quantity = quantity; }
	public final BigDecimal getAmount () { return amount; }
	public final void setAmount (BigDecimal amount) { this.amount = amount; }
	public final BigDecimal getTaxAmount () { return taxAmount; }
	public final void setTaxAmount (BigDecimal taxAmount) { this.taxAmount = taxAmount; }
	public final BigDecimal getVatAmount () { return vatAmount; }
	public final void setVatAmount (BigDecimal vatAmount) { this.vatAmount = vatAmount; }
	public final BigDecimal getPackAmount () { return packAmount; }
	public final void setPackAmount (BigDecimal packAmount) { this.packAmount = packAmount; }
	public final BigDecimal getFreight () { return freight; }
	public final void setFreight (BigDecimal freight) { this.freight = freight; }
	public final BigDecimal getCases () { return cases; }
	public final long getStockItemKey () { return stockItemKey; }
	public final void setStockItemKey (long stockItemKey) { this.stockItemKey = stockItemKey; }
	public final long getStampKey () { return stampKey; }
	public final void setStampKey (long stampKey) { this.stampKey = stampKey; }
	public final Discount getDiscount () { return discount; }
	public final void setDiscount (Discount discount) { this.discount = discount; }
}
