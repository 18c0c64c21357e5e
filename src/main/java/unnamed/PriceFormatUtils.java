package unnamed;

/**
 * Prices as the popups show them: the number of a price string without trailing zeros past the
 * first decimal ("29.90" reads "29.9", "12" reads "12.0"); text that is no number stays as it is.
 */
public final class PriceFormatUtils {

    private PriceFormatUtils() {
    }

    public static String format(String price) {
        if (price == null) {
            return "";
        }
        try {
            return String.valueOf(Double.parseDouble(price.trim()));
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
