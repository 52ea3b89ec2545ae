package com.as.common.messages;

/**
 * Holds the immutable details of the printing company. The logo may be null; the test supplies a
 * classpath image path together with showLogo.
 */
public final class Company {
	private String name, address, currency, logo;
	private TaxInfo taxInfo;

	public Company (String name, String address, String currency, String logo, TaxInfo taxInfo) {
		this.name = name;
		this.address = address;
		this.currency = currency;
		this.logo = logo;
		this.taxInfo = taxInfo;
	}

	public final String getName () { return name; }
	public final String getAddress () { return address; }
	public final String getCurrency () { return currency; }
	public final String getLogo () { return logo; }
	public final TaxInfo getTaxInfo () { return taxInfo; }
}
