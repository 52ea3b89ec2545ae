package com.as.common.messages;

/**
 * Holds an immutable named group, looked up by the group keys that accounts and stock items carry.
 */
public final class ItemGroup {
	private String name;

	public ItemGroup (String name) {
		this.name = name;
	}

	public final String getName () { return name; }
}
