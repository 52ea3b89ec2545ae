package com.as.common.messages;

/**
 * Holds immutable general settings. The constructor order is separator, viewerEnabled, flags, and
 * DataStore.isFlagSet matches flags by substring.
 */
public final class GeneralSettings {
	private String separator, flags;
	private boolean viewerEnabled;

	public GeneralSettings (String separator, boolean viewerEnabled, String flags) {
		this.separator = separator;
		this.viewerEnabled = viewerEnabled;
		this.flags = flags;
	}

	public final String getSeparator () { return separator; }
	public final boolean isViewerEnabled () { return viewerEnabled; }
	public final String getFlags () { return flags; }
}
