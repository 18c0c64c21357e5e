package unnamed;

/**
 * Number texts of the real-time weather model (humidity, pressure): the value rounded to a whole
 * number, as the home page shows humidity.
 */
public class ValueFormatUtils {

    public static String getValueStringFormat(float value) {
        return String.valueOf(Math.round(value));
    }
}
