/*
 * Gives the agency print code one shared instance for reaching the DataStore. Through it the code
 * gets company details, flags, the amount formatter, the logo, invoice prefixes, and accounts and
 * item groups looked up by key.
 */
package com.as.agencyprint;

import com.as.client.asui.common.DataStore;
import com.as.client.asui.common.FormatUtil;
import com.as.common.messages.ItemGroup;
import com.as.common.messages.Account;
import com.as.common.messages.GeneralSettings;

public final class AgencyPrintAccess {
	/**
	 * The store is captured once, when the shared instance is created.
	 */
	private DataStore store = DataStore.getInstance ();
	private static AgencyPrintAccess instance;
	
	/**
	 * The instance is created on the first call; each later call returns that same instance.
	 */
	public static AgencyPrintAccess getInstance () {
		if (instance == null) instance = new AgencyPrintAccess ();
		return instance;
	}

	public  final GeneralSettings getSettings () {
		return store.getGeneralSettings ();
	}

	public  final String getCompanyName () {
		return store.getCompanyName ();
	}

	public  final String getCompanyAddress () {
		return store.getCompanyAddress ();
	}

	public  final boolean checkFlag (String flag) {
		return store.checkFlag (flag);
	}

	public  final boolean isFlagSet (String flag) {
		return store.isFlagSet (flag);
	}

	public  final FormatUtil getAmountFormatter () {
		return store.getFormatter ();
	}

	public  final String getLogo () {
		return store.getLogo ();
	}

	public  final String getInvoicePrefix (long type) {
		return store.getInvoicePrefix (type);
	}

	/**
	 * The key is boxed to Long for the map lookup, and the result is cast to Account.
	 */
	public  final Account getAccount (long key) {
		return (Account)store.getAccounts ().get (key);
	}

	public  final ItemGroup getItemGroup (long key) {
		return (ItemGroup)store.getItemGroups ().get (key);
	}
}
