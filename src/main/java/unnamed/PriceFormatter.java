/*
 * Both methods forward to NumberFormatter unchanged, so the output is the same; formatPrice(null)
 * gives an empty string.
 */
package unnamed;

/** NumberFormatter under the name some lists call it by. */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static String format(long amount) {
        return NumberFormatter.format(amount);
    }

    public static String formatPrice(Long amount) {
        return NumberFormatter.formatPrice(amount);
    }
}
