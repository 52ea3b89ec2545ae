package com.as.common.messages;

import java.util.Vector;

/**
 * Pairs one SaleInvoice with a raw Vector of PurchaseItem objects. It keeps the references it is
 * given, and readers cast the elements themselves.
 */
public final class AgencyInvoice {
	private SaleInvoice saleInvoice;
	private Vector purchaseItems;

	public AgencyInvoice (SaleInvoice saleInvoice, Vector purchaseItems) {
		this.saleInvoice = saleInvoice;
		this.purchaseItems = purchaseItems;
	}

	public final SaleInvoice getSaleInvoice () { return saleInvoice; }
	public final Vector getPurchaseItems () { return purchaseItems; }
}
