package com.as.client.asui.common;

import com.as.common.messages.Account;
import com.as.common.messages.PrintSettings;

import java.math.BigDecimal;

/**
 * Builds text for invoice printing: the heading, the "For ..." stamp line, and two parallel
 * buffers of expense labels and amounts. buildExpenseText appends one line to both buffers for
 * each non-zero amount, which keeps labels and amounts aligned line by line. It then adds the
 * terms to the label buffer only.
 */
public final class InvoiceHelper {
	private static final InvoiceHelper instance = new InvoiceHelper ();

	public static InvoiceHelper getInstance () {
		return instance;
	}

	public static String getInvoiceHeading (PrintSettings settings, Account book, boolean duplicate) {
		return book.getName ();
	}

	public final String getStampText (PrintSettings settings, long stampKey) {
		DataStore store = DataStore.getInstance ();
		// Stamp key 0 gives "For Agarwal Agencies" in the example, and key 3 gives "For Gupta
		// Mills". Any other key must exist in the accounts table.
		return "For " + ((stampKey == 0) ? store.getCompanyName () : ((Account)store.getAccounts ().get (stampKey)).getName ());
	}

	public final void buildExpenseText (PrintSettings settings, StringBuffer exp1, StringBuffer exp3, long tax1Key, long tax2Key, BigDecimal taxAmount, BigDecimal exciseAmount,
			BigDecimal adjustment, BigDecimal extraCharges, BigDecimal netAmount, BigDecimal total, BigDecimal taxableAmount, long accountKey, String terms, BigDecimal commissionRate) {
		addLine (exp1, exp3, "Total", total);
		// The tax line is added only when tax1Key is positive. Its label joins the tax account
		// name with the rounded taxable amount.
		if (tax1Key > 0) addLine (exp1, exp3, DataStore.getInstance ().getFormatter ().getTaxName (settings, Long.valueOf (tax1Key)) + " on " + FormatUtil.round (taxableAmount), taxAmount);
		addLine (exp1, exp3, "Excise", exciseAmount);
		addLine (exp1, exp3, "Extra Charges", extraCharges);
		// The commission is taken on the total, not the net: 3000 × 2.5 = 7500.0, and moving the
		// point left two places gives 75.000, printed as 75.00.
		if (commissionRate != null) addLine (exp1, exp3, "Commission @ " + commissionRate + " %", total.multiply (commissionRate).movePointLeft (2));
		addLine (exp1, exp3, "Net Amount", netAmount);
		// The terms go into exp1 only, so exp1 ends up one line longer than exp3.
		if (terms != null) exp1.append ("\n").append (terms);
	}

	private static void addLine (StringBuffer exp1, StringBuffer exp3, String label, BigDecimal amount) {
		// Null or zero amounts add nothing to either buffer.
		if (amount == null || amount.signum () == 0) return;
		// Only exp1 decides whether a newline is needed, so callers must pass both buffers equally
		// filled.
		if (exp1.length () > 0) {
			exp1.append ("\n");
			exp3.append ("\n");
		}
		exp1.append (label);
		exp3.append (FormatUtil.round (amount));
	}
}
