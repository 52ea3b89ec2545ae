/*
 * Builds a sample agency invoice and the reference data it needs, then prints it. createInvoice
 * loads the shared DataStore singleton with a company, general settings, rights, accounts, item
 * groups, stock items and the print settings for book key 1. It then returns an AgencyInvoice that
 * pairs a two-row SaleInvoice with two PurchaseItems. main must call createInvoice before it reads
 * the settings under key 1, because that entry only exists once createInvoice has stored it.
 */
package com.as.agencyprint;

import com.as.client.asui.common.DataStore;
import com.as.common.*;
import com.as.common.messages.*;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public final class AgencyPrintExample {
	public static void main (String[] args) {
		AgencyInvoice invoice = createInvoice ();
		((PrintSettings)DataStore.getInstance ().getPrintSettings ().get (1L)).setFormat (Integer.parseInt (args[0]));
		AgencyInvoicePrinter printer = new AgencyInvoicePrinter (invoice);
		// The length check keeps args[1] from throwing when only the format is given. Preview is
		// on only for the exact word "preview".
		printer.setPreview (args.length > 1 && args[1].equals ("preview"));
		printer.print ();
	}

	public static AgencyInvoice createInvoice () {
		Date today = new Date ();
		DataStore store = DataStore.getInstance ();
		// The logo is null here; the test later swaps in a company that has a logo image.
		store.setCompany (new Company ("Agarwal Agencies", "45 Cloth Market\nKanpur", "Rupees", null, new TaxInfo ("VAT-0921", "CST-4410")));
		// The flags "V" here and the rights "V" on the next line are matched by substring in
		// DataStore. The test expects the viewer buttons while both hold "V", and none once both
		// are cleared.
		store.setGeneralSettings (new GeneralSettings (",", true, "V"));
		store.setRights ("V");
		// This is the store's live table, so these puts change shared state directly. Account 4
		// becomes the sale's tax1Key, and accounts 5 to 7 carry group keys 11 to 13, matching the
		// item groups below.
		Hashtable accounts = store.getAccounts ();
		accounts.put (1L, new Account ("Agency Sales", "", 0));
		accounts.put (2L, new Account ("Sharma Traders", "12 Main Road\nDelhi", 0));
		accounts.put (3L, new Account ("Gupta Mills", "Ludhiana", 0));
		accounts.put (4L, new Account ("VAT 5%", "", 0));
		accounts.put (5L, new Account ("Packing Charges", "", 11));
		accounts.put (6L, new Account ("Freight Paid", "", 12));
		accounts.put (7L, new Account ("Octroi", "", 13));
		store.getItemGroups ().put (10L, new ItemGroup ("Cloth"));
		store.getItemGroups ().put (11L, new ItemGroup ("Packing"));
		store.getItemGroups ().put (12L, new ItemGroup ("Freight"));
		store.getItemGroups ().put (13L, new ItemGroup ("Taxes"));
		store.getStockItems ().put (20L, new StockItem ("Cotton Shirting", new BigDecimal (5), 10));
		store.getStockItems ().put (21L, new StockItem ("Silk Saree", new BigDecimal (5), 10));
		PrintSettings settings = new PrintSettings ();
		// The test shows the format 4 footer changing when this mode is set to 0.
		settings.setExpenseMode (5);
		settings.setShowStamp (true);
		settings.setTimeFormat ("hh:mm a");
		settings.setPrefix ("AG/");
		store.getPrintSettings ().put (1L, settings);

		Vector rows = new Vector ();
		rows.add (buildRow (20, "Cotton Shirting", 2, 100, 1000, new Discount (2, new BigDecimal (5), 1, new BigDecimal ("0.5"))));
		rows.add (buildRow (21, "Silk Saree", 1, 40, 2000, new Discount (1, new BigDecimal ("0.5"), 2, BigDecimal.TEN)));
		// The same details object is shared by the sale and the first purchase item. On the sale
		// total of 3000, a rate of 2.5 % gives the commission of 75.
		AgencyDetails details = new AgencyDetails ("Suresh", "Ramesh", "By Road", "4521", "Ashok Transport", new BigDecimal (75), new BigDecimal ("2.5"), today, today);
		Vector deductions = new Vector ();
		// These debit 30, 40 and 10 to accounts 5, 6 and 7; every credit is left null.
		deductions.add (new Deduction (5, new BigDecimal (30), null));
		deductions.add (new Deduction (6, new BigDecimal (40), null));
		deductions.add (new Deduction (7, new BigDecimal (10), null));
		Vector items = new Vector ();
		items.add (new PurchaseItem (today, "GM-311", 3, 501, details, deductions, new BigDecimal (1100)));
		// Only the mode and the transport are set, so the despatch text has no GR part: "By Road".
		AgencyDetails noGr = new AgencyDetails (null, null, "By Road", null, "Ashok Transport", null, null, null, null);
		items.add (new PurchaseItem (today, "GM-312", 3, 502, noGr, null, new BigDecimal (2100)));
		// Book 1, customer account 2, number 101 and tax account 4. The totals are 3000, 150, 20
		// and 50, with a net of 3220.
		SaleInvoice sale = new SaleInvoice (1, 2, 101, 4, today, today, rows, details, "Payment within 30 days",
				new BigDecimal (3000), new BigDecimal (150), new BigDecimal (20), new BigDecimal (50), new BigDecimal (3220));
		return new AgencyInvoice (sale, items);
	}

	private static LineItem buildRow (long stockItemKey, String label, int packs, int quantity, int amount, Discount discount) {
		LineItem row = new LineItem ();
		row.setStockItemKey (stockItemKey);
		row.setLabel (label);
		row.setPacks (new BigDecimal (packs));
		row.setQuantity (new BigDecimal (quantity));
		row.setAmount (new BigDecimal (amount));
		// Integer division gives 5 % rounded down: 1000 gives 50, 2000 gives 100, and 1019 would
		// give 50. The VAT amount copies this value.
		row.setTaxAmount (new BigDecimal (amount / 20));
		row.setVatAmount (row.getTaxAmount ());
		row.setDiscount (discount);
		return row;
	}
}
