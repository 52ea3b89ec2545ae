/*
 * Holds one immutable purchase that backs an agency sale. It carries the supplier account key, an
 * invoice key stored as a long, agency details, a raw Vector of Deduction entries and a net
 * amount. Deductions may be null, as in the example's second item, and AgencyDetails fields may be
 * null as well.
 */
package com.as.common.messages;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Vector;

public final class PurchaseItem {
	private Date date;
	private String invoiceNo, remarks;
	private long accountKey, invoiceKey;
	private AgencyDetails details;
	private Vector deductions;
	private BigDecimal netAmount;

	public PurchaseItem (Date date, String invoiceNo, long accountKey, long invoiceKey, AgencyDetails details, Vector deductions, BigDecimal netAmount) {
		this.date = date;
		this.invoiceNo = invoiceNo;
		this.accountKey = accountKey;
		this.invoiceKey = invoiceKey;
		this.details = details;
		this.deductions = deductions;
		this.netAmount = netAmount;
	}

	public final Date getDate () { return date; }
	public final String getInvoiceNo () { return invoiceNo; }
	public final String getRemarks () { return remarks; }
	public final long getAccountKey () { return accountKey; }
	public final long getInvoiceKey () { return invoiceKey; }
	public final AgencyDetails getDetails () { return details; }
	public final Vector getDeductions () { return deductions; }
	public final BigDecimal getNetAmount () { return netAmount; }
}
