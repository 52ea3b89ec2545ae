/*
 * Turns an agency invoice into a JasperReports document, then previews, shows or prints it. The
 * constructor looks up the print settings for the invoice's book and builds the row list at once.
 * It pairs each sale row with the purchase item at the same index. print then pads that list,
 * wraps it in an InvoiceDataSource, picks a report layout and fills it with header parameters. The
 * numeric print format in the settings steers most steps: which discount or deduction lines
 * appear, how row amounts are derived, which layout loads and how many rows make a page.
 * setPreview must be called before print to have any effect.
 */
package com.as.agencyprint;

import adcnumberformatter.AdcNumberFormatter;

import com.as.client.asui.common.InvoiceHelper;
import com.as.client.asui.common.DataStore;
import com.as.client.asui.common.FormatUtil;
import com.as.common.LineItem;
import com.as.common.Deduction;
import com.as.common.messages.PrintSettings;
import com.as.common.messages.AgencyInvoice;
import com.as.common.messages.ItemGroup;
import com.as.common.messages.StockItem;
import com.as.common.messages.Account;
import com.as.common.messages.PurchaseItem;
import com.as.report.ReportLoader;
import com.as.report.ReportViewer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Vector;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperPrintManager;
import net.sf.jasperreports.engine.JasperReport;

public final class AgencyInvoicePrinter {
	private final AgencyInvoice invoice;
	final FormatUtil formatter;
	private boolean preview = false;
	private final PrintSettings settings;
	/**
	 * Built once by the constructor, padded by print for some formats, then read in order by
	 * InvoiceDataSource.
	 */
	private Vector rows;
	private final AgencyPrintAccess access;
	/**
	 * Filled only when the expense mode is 5, 6, 10 or 11; otherwise left null.
	 */
	private StringBuffer expenseText1, expenseText3;

	public AgencyInvoicePrinter (AgencyInvoice invoice) {
		access = AgencyPrintAccess.getInstance ();
		formatter = access.getAmountFormatter ();
		this.invoice = invoice;
		// buildRows reads the format from this object straight away, so settings must exist for
		// the invoice's book.
		settings = (PrintSettings)DataStore.getInstance ().getPrintSettings ().get (invoice.getSaleInvoice ().getBookKey ());
		buildRows ();
	}

	private void buildRows () {
		// Clearing instead of replacing keeps a rebuild from appending a second copy of every row.
		if (rows == null) rows = new Vector (); else rows.clear ();
		// A null invoice or an invoice with no sale rows leaves an empty list, so the report gets
		// no records.
		if (invoice == null || invoice.getSaleInvoice ().getRows ().isEmpty ()) return;
		for (int i = 0; i < invoice.getSaleInvoice ().getRows ().size (); i++) {
			LineItem row = new LineItem ();
			LineItem crow = (LineItem)invoice.getSaleInvoice ().getRows ().elementAt (i);
			// Purchase items are matched to sale rows by position, so the purchase list must be at
			// least as long as the sale row list.
			PurchaseItem item = (PurchaseItem)invoice.getPurchaseItems ().elementAt (i);
			row.setDate (item.getDate ());
			row.setInvoiceNo (item.getInvoiceNo ());
			// Format 3 keeps the account name and the despatch details in separate columns; every
			// other format joins them into one description.
			if (settings.getFormat () == 3) {
				row.setDescription (access.getAccount (item.getAccountKey ()).getName ());
				row.setParticular (FormatUtil.formatDespatchDetails (item.getDetails ().getDespatchMode (), item.getDetails ().getGrNo ()));
			} else {
				row.setDescription (access.getAccount (item.getAccountKey ()).getName ()+ " " + FormatUtil.formatDespatchDetails (item.getDetails ().getDespatchMode (), item.getDetails ().getGrNo ()));
			}
			row.setPacks (crow.getPacks ());
			row.setQuantity (FormatUtil.round (crow.getQuantity ()));
			row.setTransport (item.getDetails ().getTransport ());
			row.setInvoiceKey (String.valueOf (item.getInvoiceKey ()));
			StockItem stockItem = (StockItem)DataStore.getInstance ().getStockItems ().get (crow.getStockItemKey ());
			row.setLabel (stockItem.getName ());
			row.setVatAmount (stockItem.getTaxValue ());
			row.setLabel (crow.getLabel ());
			row.setTaxAmount (crow.getTaxAmount ());
			row.setVatAmount (crow.getVatAmount ());
			row.setAmount (crow.getAmount ());
			// Format 4 adds the invoice's whole extra charges to each row's amount. For formats
			// other than 4, 5 and 6 this amount is replaced later by net amount minus deductions.
			if (settings.getFormat () == 4)
				row.setAmount (crow.getAmount ().add (invoice.getSaleInvoice ().getExtraCharges ()));
			else
				row.setAmount (crow.getAmount ());
			rows.add (row);
			
			// Only format 3 gets discount lines, placed just after their item row: cash first,
			// then trade. A line is added here only for a type 2 discount whose value is above
			// zero.
			if (settings.getFormat () == 3 && crow.getDiscount () != null) {
	            if (crow.getDiscount ().getCashType () ==  2) {
	                BigDecimal cashDiscount = crow.getDiscount ().getCashValue ();
	                if (AdcNumberFormatter.getDefault ().setAmount (cashDiscount).doubleValue () > 0) 
	                	rows.add (buildDiscountLine (item, crow));
	            } if (crow.getDiscount ().getTradeType () == 2) {
	                BigDecimal tradeDiscount = crow.getDiscount ().getTradeValue ();
	                if (AdcNumberFormatter.getDefault ().setAmount (tradeDiscount).doubleValue () > 0) 
	                	rows.add (buildTradeDiscountLine (item, crow));
	            }
			}
			
			// Deductions of the item, if any
			BigDecimal totalDeductions = BigDecimal.ZERO;
			// Formats 4, 5 and 6 ignore deductions entirely, and their row amount stays as set
			// above.
			if (item.getDeductions () != null &&
					!item.getDeductions ().isEmpty () &&
					settings.getFormat () != 5 &&
					settings.getFormat () != 6 &&
					settings.getFormat () != 4) {
				for (int p = 0; p < item.getDeductions ().size (); p++) {
					Deduction party = (Deduction)item.getDeductions ().elementAt (p);
					// Net deduction is debit minus credit; for example a debit of 50 and a credit
					// of 10 gives 40.
					BigDecimal deductionAmount = AdcNumberFormatter.getDefault ().setAmount (party.getDebit ());
					deductionAmount = deductionAmount.subtract (AdcNumberFormatter.getDefault ().setAmount (party.getCredit ()));
					if (settings.getFormat () == 2) {
						// Format 2 folds each deduction into the item row instead of adding a
						// line. Discount lines are only added for format 3, so the last element
						// here is the item row just built.
						LineItem itemRow = (LineItem)rows.lastElement (); 
						ItemGroup itg = access.getItemGroup (access.getAccount (party.getAccountKey ()).getGroupKey ());
						// The deduction account's group name picks the column: a name starting
						// with "Pack" goes to pack amount, one starting with "Freight" goes to
						// freight, and any other name goes to tax.
						if (itg.getName ().trim ().startsWith ("Pack")) {
							BigDecimal pack = itemRow.getPackAmount ();
							pack = AdcNumberFormatter.getDefault ().setAmount (pack).add (deductionAmount);
							itemRow.setPackAmount (pack);
						} else if (itg.getName ().trim ().startsWith ("Freight")) {
							BigDecimal freight = itemRow.getFreight ();
							freight = AdcNumberFormatter.getDefault ().setAmount (freight).add (deductionAmount);
							itemRow.setFreight (freight);
						} else {
							BigDecimal tax = itemRow.getTaxAmount ();
							tax = AdcNumberFormatter.getDefault ().setAmount (tax).add (deductionAmount);
							itemRow.setTaxAmount (tax);
						}
					} else {
						// Other formats show each deduction as its own indented line under the
						// item. It carries the item's invoice key so it is tied to that item in
						// the report.
						LineItem otherDeduction = new LineItem ();
						otherDeduction.setParticular ("   " + access.getAccount (party.getAccountKey ()).getName ());
						otherDeduction.setLabel ("   " + access.getAccount (party.getAccountKey ()).getName ());
						otherDeduction.setAmount (deductionAmount);
						otherDeduction.setQuantity (BigDecimal.ZERO);
						otherDeduction.setTransport ("");
						otherDeduction.setInvoiceNo ("");
						otherDeduction.setInvoiceKey (String.valueOf (item.getInvoiceKey ()));
						rows.add (otherDeduction);
					}
					totalDeductions = totalDeductions.add (deductionAmount);
				}
			}
			// The row object is already in the list, so this replaces the amount shown. Example:
			// net amount 1000 with deductions totalling 40 gives 960.
			if (settings.getFormat () != 4 && settings.getFormat () != 6 && settings.getFormat () != 5){
				row.setAmount (AdcNumberFormatter.getDefault ().setAmount (item.getNetAmount ()).subtract (AdcNumberFormatter.getDefault ().setAmount (totalDeductions)));
			}
		}
	}
	
	public final void print () {
		try {
			// Pad the rows with blank lines up to a full page for print formats 4, 5 and 6
			if(settings.getFormat () == 4 || settings.getFormat () == 6 || settings.getFormat () == 5)
				adjustRowSize (rows);
			
			// The data source takes its iterator now, so padding has to finish before this point.
			InvoiceDataSource irds = new InvoiceDataSource (this, rows);
			JasperReport jReport = null;
			// Formats 2 to 6 each have their own layout; any other value falls back to the default
			// agency invoice layout.
			switch (settings.getFormat ()) {
				case 2: jReport = new ReportLoader ().load ("/com/as/report/objects/AgencyInvoice_2.rep"); break;
				case 3: jReport = new ReportLoader ().load ("/com/as/report/objects/AgencyFormat_3.rep"); break;
				case 4: jReport = new ReportLoader ().load ("/com/as/report/objects/AgencyPrint4.rep"); break;
				case 5: jReport = new ReportLoader ().load ("/com/as/report/objects/Agency_Format.rep"); break;
				case 6: jReport = new ReportLoader ().load ("/com/as/report/objects/Agency_Format6.rep"); break;
				default: jReport = new ReportLoader ().load ("/com/as/report/objects/AgencyInvoice.rep");
			}
			
			HashMap jRParameters = new HashMap ();
			// The header shows either the logo or the company name and address, never both.
			if (settings.showLogo ()) jRParameters.put ("logo", access.getLogo ());
			else {
				jRParameters.put ("compname", access.getCompanyName ());
				jRParameters.put ("compaddress", access.getCompanyAddress ());
			}
			jRParameters.put ("Seprator", access.getSettings ().getSeparator ());
			// The invoice number is shown as the book's prefix, a space, then the sale invoice
			// number.
			jRParameters.put ("invoiceno", access.getInvoicePrefix (invoice.getSaleInvoice ().getBookKey ()) + " " + invoice.getSaleInvoice ().getNumber ());
			jRParameters.put ("idate", formatter.formatDate (invoice.getSaleInvoice ().getDate ()));
			// The first purchase item supplies the purchase-side header fields, so at least one
			// purchase item is needed.
			PurchaseItem firstRow = (PurchaseItem)invoice.getPurchaseItems ().elementAt (0);
			jRParameters.put ("account", access.getAccount (invoice.getSaleInvoice ().getAccountKey ()).getName ());
			jRParameters.put ("puraccount", access.getAccount (firstRow.getAccountKey ()).getName ());
			jRParameters.put ("bookname", access.getAccount (invoice.getSaleInvoice ().getBookKey ()).getName ());
			jRParameters.put ("bookname", access.getAccount (invoice.getSaleInvoice ().getBookKey ()).getName ());
			jRParameters.put ("name", access.getAccount (invoice.getSaleInvoice ().getAccountKey ()).getName ());
			String stampText = null;
			if (settings.showStamp ()) {
				InvoiceHelper helper = InvoiceHelper.getInstance ();
				// The stamp text is taken from the first sale row's stamp key.
				stampText = helper.getStampText (settings, ((LineItem)invoice.getSaleInvoice ().getRows ().firstElement ()).getStampKey ());
			}
			jRParameters.put ("forStamp", stampText);
			jRParameters.put ("address", DataStore.getInstance ().getAccountAddress (invoice.getSaleInvoice ().getAccountKey (), true));
			jRParameters.put ("vat_no", DataStore.getInstance ().getCompany ().getTaxInfo ().getVatNo ());
			jRParameters.put ("cst_no", DataStore.getInstance ().getCompany ().getTaxInfo ().getCstNo ());
			Account book = access.getAccount (invoice.getSaleInvoice ().getBookKey ());
			jRParameters.put ("invoice_heading", InvoiceHelper.getInvoiceHeading (settings, book, false));

			BigDecimal amount = invoice.getSaleInvoice ().getAgencyDetails ().getCommission ();
			amount = AdcNumberFormatter.getDefault ().setAmount (amount);
			jRParameters.put ("com_bal", amount);
			jRParameters.put ("challan_no", invoice.getSaleInvoice ().getChallanNo ());
			jRParameters.put ("remarks", invoice.getSaleInvoice ().getRemarks ());
			jRParameters.put ("notes", formatter.getNotes (settings, invoice.getSaleInvoice ().getAccountKey ()));
			
			jRParameters.put ("salePerson", invoice.getSaleInvoice ().getAgencyDetails ().getSalesPerson ());
			jRParameters.put ("purPerson", firstRow.getDetails ().getPurchasePerson ());
			jRParameters.put ("i_date", formatter.formatDate (invoice.getSaleInvoice ().getDate ()));
			
			// This puts a value under a key already used above, so the report sees the first
			// purchase item's remarks. The despatch_mode key is replaced the same way further
			// down, by the first purchase item's despatch mode.
			jRParameters.put ("remarks", firstRow.getRemarks ());
			jRParameters.put ("invoice_no", FormatUtil.formatInvoiceNo (invoice.getSaleInvoice ().getBookKey (), invoice.getSaleInvoice ().getNumber ()));
			jRParameters.put ("despatch_mode", invoice.getSaleInvoice ().getAgencyDetails ().getDespatchMode ());
			// Uses the purchase details' date when present, otherwise the sale invoice date.
			if (firstRow.getDetails ().getDate () != null)
				jRParameters.put ("date", formatter.formatDate (firstRow.getDetails ().getDate ()));
			else
				jRParameters.put ("date", formatter.formatDate (invoice.getSaleInvoice ().getDate ()));
			
			// A tax key of zero or below is passed as 0 when the tax name is looked up.
			long tax = (invoice.getSaleInvoice ().getTax1Key () > 0)?invoice.getSaleInvoice ().getTax1Key ():0;
			
			jRParameters.put ("Tax_1", formatter.getTaxName (settings, Long.valueOf (tax)));
			tax = (invoice.getSaleInvoice ().getTax2Key () > 0)?invoice.getSaleInvoice ().getTax2Key ():0;
			jRParameters.put ("Tax_2", formatter.getTaxName (settings, Long.valueOf (tax)));
			amount = invoice.getSaleInvoice ().getExciseAmount ();
			amount = AdcNumberFormatter.getDefault ().setAmount (amount);
			jRParameters.put ("excise_amount", amount);
			amount = invoice.getSaleInvoice ().getTaxAmount ();
			amount = AdcNumberFormatter.getDefault ().setAmount (amount);
			jRParameters.put ("tax_amount", amount);
			
			jRParameters.put ("totalPages", 1);
			jRParameters.put ("notes", formatter.getNotes (settings, invoice.getSaleInvoice ().getAccountKey ()));
			jRParameters.put ("despatch_mode", firstRow.getDetails ().getDespatchMode ());
			// GR number and date are joined as, for example, "123 Dt: " plus the formatted date.
			// Each part becomes empty when it is missing.
			jRParameters.put ("gr_no", ((firstRow.getDetails ().getGrNo () != null)?firstRow.getDetails ().getGrNo ():"") + ((firstRow.getDetails ().getGrDate () != null)?(" Dt: " + formatter.formatDate (firstRow.getDetails ().getGrDate ())):""));

			jRParameters.put ("printTime", formatter.formatPrintTime (settings.getTimeFormat (), invoice.getSaleInvoice ().getDate (), invoice.getSaleInvoice ().getTime ()));

			// Grand total is total plus extra charges plus excise, rounded; for example 1000 + 20
			// + 30 gives 1050. It is also spelt out in upper-case words in the company currency.
			BigDecimal grand_total = FormatUtil.round (invoice.getSaleInvoice ().getTotal ().add (invoice.getSaleInvoice ().getExtraCharges ()).add (invoice.getSaleInvoice ().getExciseAmount ()));
			String amt_word = FormatUtil.toWords (grand_total, false, DataStore.getInstance ().getCompany ().getCurrency ()).toUpperCase ();
			jRParameters.put ("Amt_word", amt_word);
			jRParameters.put ("grand_total", grand_total);
			// For expense modes 5, 6, 10 and 11 the helper writes two expense texts into fresh
			// buffers. The taxable amount falls back to the invoice total when it is null.
			if (settings.getExpenseMode () == 5 || settings.getExpenseMode () == 10 || settings.getExpenseMode () == 11 || settings.getExpenseMode () == 6) {
				expenseText1 = new StringBuffer ();
				expenseText3 = new StringBuffer ();
				InvoiceHelper helper = InvoiceHelper.getInstance ();
				helper.buildExpenseText (
						settings,
						expenseText1, expenseText3,
						invoice.getSaleInvoice ().getTax1Key (), invoice.getSaleInvoice ().getTax2Key (), invoice.getSaleInvoice ().getTaxAmount (), invoice.getSaleInvoice ().getExciseAmount (),
						invoice.getSaleInvoice ().getAdjustment (), invoice.getSaleInvoice ().getExtraCharges (),
						invoice.getSaleInvoice ().getNetAmount (), invoice.getSaleInvoice ().getTotal (), (invoice.getSaleInvoice ().getTaxableAmount () == null)?invoice.getSaleInvoice ().getTotal ():invoice.getSaleInvoice ().getTaxableAmount (), 
						invoice.getSaleInvoice ().getAccountKey (), invoice.getSaleInvoice ().getTerms (), invoice.getSaleInvoice ().getAgencyDetails ().getCommissionRate ()
						);
				jRParameters.put ("exp1", expenseText1.toString ());
				jRParameters.put ("exp3", expenseText3.toString ());
			} else {
				// With any other expense mode, only format 4 receives exp1 and exp3, each as a
				// single space; other formats get no value for them.
				if (settings.getFormat () == 4) {
					jRParameters.put ("exp1", " ");
					jRParameters.put ("exp3", " ");
				}
			}
			// Cash balance is net amount minus commission; for example 960 minus 60 gives 900.
			amount = invoice.getSaleInvoice ().getNetAmount ().subtract (invoice.getSaleInvoice ().getAgencyDetails ().getCommission ());
			amount = AdcNumberFormatter.getDefault ().setAmount (amount);
			jRParameters.put ("CashBalance", amount);
			JasperPrint jPrint = JasperFillManager.fillReport (jReport, jRParameters, irds);
			// Preview always opens a viewer. Otherwise the viewer is used if the store enables it,
			// or else the report goes straight to the printer without a print dialog.
			if (preview)
				new ReportViewer (jPrint, true);
			else {
				if (DataStore.getInstance ().isViewerEnabled ()) {
					ReportViewer viewer = new ReportViewer (access.checkFlag ("V"), access.isFlagSet ("V"), jPrint);
					viewer.setTitle ("Agency Print Report");
					viewer.setVisible (true);
				} else
					JasperPrintManager.printReport (jPrint, false);
			}
		} catch (JRException ex) {
			// A report failure is only written to the stack trace, and the caller gets no signal.
			ex.printStackTrace ();
		}
	}

	/**
	 * Read only by print, so it must be set before print is called.
	 */
	public final void setPreview (boolean preview) {
		this.preview = preview;
	}

	/**
	 * Returns a blank LineItem with no amount when the cash type is neither 1 nor 2, or when the
	 * value is not above zero.
	 */
	private LineItem buildDiscountLine (PurchaseItem item, LineItem crow) {
		LineItem discountRow = new LineItem ();
		
		if (crow.getDiscount ().getCashType () ==  2) {
            BigDecimal cashDiscount = crow.getDiscount ().getCashValue ();
            if (AdcNumberFormatter.getDefault ().setAmount (cashDiscount).doubleValue () > 0) {
            	BigDecimal discount = crow.getAmount ();
            	// Percentage discount: amount times rate over 100, negated. For example 1000 at 5%
            	// gives -50. CEILING acts on the positive value before negation, so a fraction
            	// raises the size of the discount at the dividend's scale.
            	discount = AdcNumberFormatter.getDefault ().setAmount (discount).multiply (crow.getDiscount ().getCashValue ()).divide (FormatUtil.toDecimal ("100.00"), RoundingMode.CEILING).negate ();
            	String discountString = "Discount " + AdcNumberFormatter.getDefault ().setAmount (crow.getDiscount ().getCashValue ()) + " %";
				discountRow.setAmount (discount);
				discountRow.setQuantity (BigDecimal.ZERO);
				discountRow.setTransport ("");
				discountRow.setInvoiceNo ("");
				discountRow.setInvoiceKey (String.valueOf (item.getInvoiceKey ()));
				discountRow.setParticular ("   " + discountString);
			}
		} if (crow.getDiscount ().getCashType () == 1) {
            BigDecimal cashDiscount = crow.getDiscount ().getCashValue ();
            if (AdcNumberFormatter.getDefault ().setAmount (cashDiscount).doubleValue () > 0) {
            	// Per-unit discount: the value times quantity, negated. For example 2 per unit on
            	// 30 units gives -60.
            	BigDecimal discount = crow.getDiscount ().getCashValue ().multiply (AdcNumberFormatter.getDefault ().setAmount (crow.getQuantity ()));
            	discount = AdcNumberFormatter.getDefault ().setAmount (discount).negate ();
            	String discountString = "Discount " + AdcNumberFormatter.getDefault ().setAmount (crow.getDiscount ().getCashValue ()) + " /-";
				discountRow.setAmount (discount);
				discountRow.setQuantity (BigDecimal.ZERO);
				discountRow.setTransport ("");
				discountRow.setInvoiceNo ("");
				discountRow.setInvoiceKey (String.valueOf (item.getInvoiceKey ()));
				discountRow.setParticular ("   " + discountString);
			}
		}
		return discountRow;
	}

	// Trade discount line; a percentage is taken on the amount plus the cash discount line's amount
	private LineItem buildTradeDiscountLine (PurchaseItem item, LineItem crow) {
		// The cash discount line is rebuilt here only to get the base for a percentage trade
		// discount.
		LineItem cashDiscountRow = buildDiscountLine (item, crow);
		LineItem discountRow = new LineItem ();
		
		if (crow.getDiscount ().getTradeType () ==  2) {
            BigDecimal tradeDiscount = crow.getDiscount ().getTradeValue ();
            if (AdcNumberFormatter.getDefault ().setAmount (tradeDiscount).doubleValue () > 0) {
            	BigDecimal discount = crow.getAmount ();
            	// Example: amount 1000 with a 5% cash discount (-50) leaves 950, so a 10% trade
            	// discount gives -95.
            	discount = AdcNumberFormatter.getDefault ().setAmount (discount).add (cashDiscountRow.getAmount ());
            	discount = AdcNumberFormatter.getDefault ().setAmount (discount).multiply (crow.getDiscount ().getTradeValue ()).divide (FormatUtil.toDecimal ("100.00"), RoundingMode.CEILING).negate ();
            	String discountString = "Discount " + AdcNumberFormatter.getDefault ().setAmount (crow.getDiscount ().getTradeValue ()) + " %";
				discountRow.setAmount (discount);
				discountRow.setQuantity (BigDecimal.ZERO);
				discountRow.setTransport ("");
				discountRow.setInvoiceNo ("");
				discountRow.setInvoiceKey (String.valueOf (item.getInvoiceKey ()));
				discountRow.setParticular ("   " + discountString);
			}
		} if (crow.getDiscount ().getTradeType () == 1) {
            BigDecimal tradeDiscount = crow.getDiscount ().getTradeValue ();
            if (AdcNumberFormatter.getDefault ().setAmount (tradeDiscount).doubleValue () > 0) {
            	// A per-unit trade discount is the value times quantity and does not use the cash
            	// discount.
            	BigDecimal discount = crow.getDiscount ().getTradeValue ().multiply (AdcNumberFormatter.getDefault ().setAmount (crow.getQuantity ()));
            	discount = AdcNumberFormatter.getDefault ().setAmount (discount).negate ();
            	String discountString = "Discount " + AdcNumberFormatter.getDefault ().setAmount (crow.getDiscount ().getTradeValue ()) + " /-";
				discountRow.setAmount (discount);
				discountRow.setQuantity (BigDecimal.ZERO);
				discountRow.setTransport ("");
				discountRow.setInvoiceNo ("");
				discountRow.setInvoiceKey (String.valueOf (item.getInvoiceKey ()));
				discountRow.setParticular ("   " + discountString);
			}
		}
		return discountRow;
	}
	
	/**
	 * Formats 4, 5 and 6 fill pages of 21, 16 and 16 rows; other formats pass through unchanged.
	 */
	private void adjustRowSize(Vector rows){
		int rowsPerPage = 0;
		if(settings != null && (settings.getFormat () == 4 || settings.getFormat () == 6 || settings.getFormat () == 5)){
			switch (settings.getFormat ()) {
				case 4: rowsPerPage = 21; break;
				case 6: rowsPerPage = 16; break;
				case 5: rowsPerPage = 16; break;
			}
			
			// Example: 25 rows in format 4 leave a remainder of 4, so 17 blank rows are added,
			// making 42, two full pages. An empty list or an exact multiple adds nothing.
			int rem = (rows.size() ) % rowsPerPage;
			if(rem > 0){
				for(int i=rem; i<rowsPerPage; i++){
					rows.add(new LineItem());
				}
			}
		}
	}
}
