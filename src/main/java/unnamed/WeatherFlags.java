/*
 * Holds two global switches, both false until code sets them.
 */
package unnamed;

public class WeatherFlags {
    public static boolean TRACE;

    public static boolean LOG;
}
