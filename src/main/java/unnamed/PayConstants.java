/*
 * Holds string keys for pay extras; interface fields are implicitly public static final.
 */
package unnamed;

public interface PayConstants {

    interface PayExtraKeys {
        String afterPay = "after_pay";
        String showType = "show_type";
        String fromSource = "from_source";
    }

}
