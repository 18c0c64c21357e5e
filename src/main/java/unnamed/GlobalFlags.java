/*
 * Holds a single process-wide static flag that starts false.
 */
package unnamed;

public class GlobalFlags {
   public static boolean enabled = false;
}
