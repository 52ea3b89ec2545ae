/*
 * Formats invoice values as text: dates, print times, tax account names, despatch lines, invoice
 * numbers, and amounts in words on the crore/lakh scale. The public toWords rounds to two decimals
 * and spells the rupee part and the paise part separately. A recursive helper splits each part on
 * crore, lakh and thousand, then spells hundreds, tens and ones from the word tables.
 */
package com.as.client.asui.common;

import com.as.common.messages.Account;
import com.as.common.messages.PrintSettings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class FormatUtil {
	/**
	 * The leading space makes index 0 an empty string, so a zero adds no word and indices 1 to 19
	 * line up with their numbers.
	 */
	private static final String[] ONES = " One Two Three Four Five Six Seven Eight Nine Ten Eleven Twelve Thirteen Fourteen Fifteen Sixteen Seventeen Eighteen Nineteen".split (" ");
	/**
	 * The two leading spaces leave indices 0 and 1 empty, so index 2 is Twenty, which lets rest /
	 * 10 index it directly.
	 */
	private static final String[] TENS = "  Twenty Thirty Forty Fifty Sixty Seventy Eighty Ninety".split (" ");
	/**
	 * Each name pairs with the SIZES entry at the same index, checked from the largest down.
	 */
	private static final String[] NAMES = {"Crore", "Lakh", "Thousand"};
	private static final long[] SIZES = {10000000L, 100000L, 1000L};

	public final String formatDate (Date date) {
		return (date == null) ? "" : new SimpleDateFormat ("dd/MM/yyyy").format (date);
	}

	public final String formatPrintTime (String pattern, Date date, Date time) {
		return formatDate (date) + " " + new SimpleDateFormat (pattern).format (time);
	}

	public final String getNotes (PrintSettings settings, long accountKey) {
		return settings.getNotes ();
	}

	public final String getTaxName (PrintSettings settings, Long key) {
		// Key 0 gives an empty name; any other key must exist in the accounts table.
		return (key.longValue () == 0) ? "" : ((Account)DataStore.getInstance ().getAccounts ().get (key)).getName ();
	}

	public static BigDecimal round (BigDecimal value) {
		return (value == null) ? null : value.setScale (2, RoundingMode.HALF_UP);
	}

	public static BigDecimal toDecimal (String value) {
		return new BigDecimal (value);
	}

	public static String formatDespatchDetails (String mode, String grNo) {
		String text = (mode == null) ? "" : mode;
		// With a GR number the result is, for example, "By Road" plus "4521" giving "By Road GR
		// 4521". A null mode gives "GR 4521" after the trim.
		return (grNo == null) ? text : (text + " GR " + grNo).trim ();
	}

	public static String formatInvoiceNo (long bookKey, long number) {
		return DataStore.getInstance ().getInvoicePrefix (bookKey) + number;
	}

	/**
	 * Example: 12300000.05 gives whole 12300000 and paise 5, which spells "Rupees One Crore Twenty
	 * Three Lakh and Five Paise Only". The amount must not be null.
	 */
	public static String toWords (BigDecimal amount, boolean international, String currency) {
		amount = round (amount);
		long whole = amount.longValue ();
		// The fraction is moved two places left to right, so 0.05 becomes 5 and 3070.00 becomes 0,
		// which skips the paise clause.
		long paise = amount.remainder (BigDecimal.ONE).movePointRight (2).longValue ();
		String text = currency + " " + ((whole == 0) ? "Zero" : toWords (whole));
		if (paise > 0) text += " and " + toWords (paise) + " Paise";
		// Empty table entries leave doubled spaces, such as "Seventy " followed by "", and this
		// collapses them.
		return (text + " Only").replaceAll (" +", " ");
	}

	private static String toWords (long number) {
		for (int i = 0; i < SIZES.length; i++)
			if (number >= SIZES[i]) return toWords (number / SIZES[i]) + " " + NAMES[i] + " " + toWords (number % SIZES[i]);
		// By this point the number is below 1000, so the hundreds index is 0 to 9.
		String text = (number >= 100) ? ONES[(int)number / 100] + " Hundred " : "";
		int rest = (int)number % 100;
		return text + ((rest < 20) ? ONES[rest] : TENS[rest / 10] + " " + ONES[rest % 10]);
	}
}
