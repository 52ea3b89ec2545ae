/*
 * Holds an immutable ledger account with a name, an address and a group key. In the example the
 * group keys 11 to 13 match its item group keys.
 */
package com.as.common.messages;

public final class Account {
	private String name, address;
	private long groupKey;

	public Account (String name, String address, long groupKey) {
		this.name = name;
		this.address = address;
		this.groupKey = groupKey;
	}

	public final String getName () { return name; }
	public final String getAddress () { return address; }
	public final long getGroupKey () { return groupKey; }
}
