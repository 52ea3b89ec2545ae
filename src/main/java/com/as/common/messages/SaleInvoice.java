package com.as.common.messages;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

/**
 * Holds an immutable sale invoice header with its raw Vector of LineItem rows, agency details,
 * terms and totals. The constructor takes the book, the customer account, the number and the first
 * tax account as longs, followed by the date, time, rows, details and terms. Only fields passed to
 * the constructor receive values.
 */
public final class SaleInvoice {
	private long bookKey, accountKey, number, tax1Key, tax2Key;
	private Date date, time;
	private Vector rows;
	private AgencyDetails agencyDetails;
	private String challanNo, remarks, terms;
	private BigDecimal extraCharges, exciseAmount, taxAmount, total, adjustment, netAmount, taxableAmount;

	/**
	 * The five trailing amounts are total, tax, excise, extra charges and net, and they are all
	 * BigDecimal. Swapping two of them still compiles, so their order must be checked by hand. In
	 * the example, 3000 + 150 + 20 + 50 matches the net of 3220, but nothing here checks that.
	 */
	public SaleInvoice (long bookKey, long accountKey, long number, long tax1Key, Date date, Date time, Vector rows, AgencyDetails agencyDetails,
			String terms, BigDecimal total, BigDecimal taxAmount, BigDecimal exciseAmount, BigDecimal extraCharges, BigDecimal netAmount) {
		this.bookKey = bookKey;
		this.accountKey = accountKey;
		this.number = number;
		this.tax1Key = tax1Key;
		this.date = date;
		this.time = time;
		this.rows = rows;
		this.agencyDetails = agencyDetails;
		this.terms = terms;
		this.total = total;
		this.taxAmount = taxAmount;
		this.exciseAmount = exciseAmount;
		this.extraCharges = extraCharges;
		this.netAmount = netAmount;
	}

	public final long getBookKey () { return bookKey; }
	public final long getAccountKey () { return accountKey; }
	public final long getNumber () { return number; }
	public final long getTax1Key () { return tax1Key; }
	public final long getTax2Key () { return tax2Key; }
	public final Date getDate () { return date; }
	public final Date getTime () { return time; }
	public final Vector getRows () { return rows; }
	public final AgencyDetails getAgencyDetails () { return agencyDetails; }
	public final String getChallanNo () { return challanNo; }
	public final String getRemarks () { return remarks; }
	public final String getTerms () { return terms; }
	public final BigDecimal getExtraCharges () { return extraCharges; }
	public final BigDecimal getExciseAmount () { return exciseAmount; }
	public final BigDecimal getTaxAmount () { return taxAmount; }
	public final BigDecimal getTotal () { return total; }
	public final BigDecimal getAdjustment () { return adjustment; }
	public final BigDecimal getNetAmount () { return netAmount; }
	public final BigDecimal getTaxableAmount () { return taxableAmount; }
}
