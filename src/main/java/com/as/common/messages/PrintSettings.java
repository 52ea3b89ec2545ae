package com.as.common.messages;

/**
 * Holds the mutable print settings for one invoice book, created with the no-argument constructor.
 * Until a setter runs, format and expenseMode are 0, both show flags are false, and the strings
 * are null. The test changes format, expense mode, stamp and logo on the shared instance between
 * prints.
 */
public final class PrintSettings {
	private int format, expenseMode;
	private boolean showLogo, showStamp;
	private String timeFormat, notes, prefix;

	public final int getFormat () { return format; }
	public final void setFormat (int format) { this.format = format; }
	public final int getExpenseMode () { return expenseMode; }
	public final void setExpenseMode (int expenseMode) { this.expenseMode = expenseMode; }
	public final boolean showLogo () { return showLogo; }
	public final void setShowLogo (boolean showLogo) { this.showLogo = showLogo; }
	public final boolean showStamp () { return showStamp; }
	public final void setShowStamp (boolean showStamp) { this.showStamp = showStamp; }
	public final String getTimeFormat () { return timeFormat; }
	public final void setTimeFormat (String timeFormat) { this.timeFormat = timeFormat; }
	public final String getNotes () { return notes; }
	public final String getPrefix () { return prefix; }
	public final void setPrefix (String prefix) { this.prefix = prefix; }
}
