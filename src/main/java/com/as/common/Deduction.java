/*
 * Holds an immutable entry on a purchase item: an account key with debit and credit amounts,
 * either of which may be null, as the example's credits are.
 */
package com.as.common;

import java.math.BigDecimal;

public final class Deduction {
	private long accountKey;
	private BigDecimal debit, credit;

	public Deduction (long accountKey, BigDecimal debit, BigDecimal credit) {
		this.accountKey = accountKey;
		this.debit = debit;
		this.credit = credit;
	}

	public final long getAccountKey () { return accountKey; }
	public final BigDecimal getDebit () { return debit; }
	public final BigDecimal getCredit () { return credit; }
}
