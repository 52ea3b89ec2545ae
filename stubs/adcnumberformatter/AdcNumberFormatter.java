// Replaces the AdcNumberFormatter library, which no registry serves.
package adcnumberformatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class AdcNumberFormatter {
	private static final AdcNumberFormatter instance = new AdcNumberFormatter ();

	public static AdcNumberFormatter getDefault () {
		return instance;
	}

	public final BigDecimal setAmount (BigDecimal amount) {
		return ((amount == null) ? BigDecimal.ZERO : amount).setScale (2, RoundingMode.HALF_UP);
	}
}
