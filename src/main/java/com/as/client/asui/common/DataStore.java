/*
 * Holds one process-wide store of the reference data and settings that the formatting and printing
 * code reads. It keeps keyed tables of accounts, item groups, stock items and per-book print
 * settings, plus the company, general settings, a rights string and a shared FormatUtil. The table
 * getters return the live tables, which callers fill directly. The convenience lookups assume the
 * company, the general settings and the looked-up entries are already set, and throw
 * NullPointerException otherwise.
 */
package com.as.client.asui.common;

import com.as.common.messages.Account;
import com.as.common.messages.Company;
import com.as.common.messages.GeneralSettings;
import com.as.common.messages.PrintSettings;
import com.as.common.messages.StockItem;

import java.util.Hashtable;

public final class DataStore {
	/**
	 * Created when the class loads; getInstance always returns this same object.
	 */
	private static final DataStore instance = new DataStore ();
	/**
	 * These are raw tables keyed by Long in the shown code. A lookup must use a long or Long key,
	 * because an Integer key of the same value does not match.
	 */
	private final Hashtable accounts = new Hashtable (), itemGroups = new Hashtable (), stockItems = new Hashtable (), printSettings = new Hashtable ();
	private final FormatUtil formatter = new FormatUtil ();
	private Company company;
	private GeneralSettings generalSettings;
	/**
	 * While rights is empty, checkFlag returns false for any non-empty flag.
	 */
	private String rights = "";

	public static DataStore getInstance () {
		return instance;
	}

	public final Hashtable getAccounts () { return accounts; }
	public final Hashtable getItemGroups () { return itemGroups; }
	public final Hashtable getStockItems () { return stockItems; }
	public final Hashtable getPrintSettings () { return printSettings; }
	public final Company getCompany () { return company; }
	public final void setCompany (Company company) { this.company = company; }
	public final GeneralSettings getGeneralSettings () { return generalSettings; }
	public final void setGeneralSettings (GeneralSettings generalSettings) { this.generalSettings = generalSettings; }
	public final void setRights (String rights) { this.rights = rights; }
	public final FormatUtil getFormatter () { return formatter; }
	public final String getCompanyName () { return company.getName (); }
	public final String getCompanyAddress () { return company.getAddress (); }
	public final String getLogo () { return company.getLogo (); }
	/**
	 * Throws if no print settings are stored for the book key.
	 */
	public final String getInvoicePrefix (long bookKey) { return ((PrintSettings)printSettings.get (bookKey)).getPrefix (); }
	/**
	 * This is a plain substring test: with rights "V", checkFlag("V") is true, and with "" it is
	 * false. isFlagSet does the same on the general settings flags.
	 */
	public final boolean checkFlag (String flag) { return rights.indexOf (flag) >= 0; }
	public final boolean isFlagSet (String flag) { return generalSettings.getFlags ().indexOf (flag) >= 0; }
	public final boolean isViewerEnabled () { return generalSettings.isViewerEnabled (); }
	public final String getAccountAddress (long key, boolean multiLine) { return ((Account)accounts.get (key)).getAddress (); }

	/**
	 * Builds a new name-to-item table on each call. If two items share a name, whichever the
	 * iteration reaches last wins.
	 */
	public final Hashtable getStockItemsByName () {
		Hashtable byName = new Hashtable ();
		for (Object item : stockItems.values ())
			byName.put (((StockItem)item).getName (), item);
		return byName;
	}
}
