package com.as.common.messages;

/**
 * Holds the company's immutable VAT and CST numbers.
 */
public final class TaxInfo {
	private String vatNo, cstNo;

	public TaxInfo (String vatNo, String cstNo) {
		this.vatNo = vatNo;
		this.cstNo = cstNo;
	}

	public final String getVatNo () { return vatNo; }
	public final String getCstNo () { return cstNo; }
}
