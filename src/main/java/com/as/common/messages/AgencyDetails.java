/*
 * Holds immutable agency despatch and commission details. Any field may be null; the example
 * builds one with only the despatch mode and the transport. The commission amount and the
 * commission rate are stored independently, and nothing here keeps them consistent. In the
 * example, 75 and 2.5 % agree on a total of 3000.
 */
package com.as.common.messages;

import java.math.BigDecimal;
import java.util.Date;

public final class AgencyDetails {
	private String salesPerson, purchasePerson, despatchMode, grNo, transport;
	private BigDecimal commission, commissionRate;
	private Date date, grDate;

	public AgencyDetails (String salesPerson, String purchasePerson, String despatchMode, String grNo, String transport, BigDecimal commission, BigDecimal commissionRate, Date date, Date grDate) {
		this.salesPerson = salesPerson;
		this.purchasePerson = purchasePerson;
		this.despatchMode = despatchMode;
		this.grNo = grNo;
		this.transport = transport;
		this.commission = commission;
		this.commissionRate = commissionRate;
		this.date = date;
		this.grDate = grDate;
	}

	public final String getSalesPerson () { return salesPerson; }
	public final String getPurchasePerson () { return purchasePerson; }
	public final String getDespatchMode () { return despatchMode; }
	public final String getGrNo () { return grNo; }
	public final String getTransport () { return transport; }
	public final BigDecimal getCommission () { return commission; }
	public final BigDecimal getCommissionRate () { return commissionRate; }
	public final Date getDate () { return date; }
	public final Date getGrDate () { return grDate; }
}
