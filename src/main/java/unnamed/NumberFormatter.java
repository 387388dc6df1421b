/*
 * Uses Locale.US so the separator is always a comma and the digits stay ASCII, whatever the device
 * locale; -1500 gives "-1,500". formatNumber only forwards to formatPrice.
 */
package unnamed;

import java.util.Locale;

/** Amounts with thousands separators: 1500000 as "1,500,000". The lists call it under several names. */
public final class NumberFormatter {
    private NumberFormatter() {
    }

    public static String format(long amount) {
        return String.format(Locale.US, "%,d", amount);
    }

    /** A missing amount shows as nothing. */
    public static String formatPrice(Long amount) {
        return amount == null ? "" : format(amount);
    }

    public static String formatNumber(Long amount) {
        return formatPrice(amount);
    }
}
