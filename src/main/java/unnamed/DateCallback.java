/*
 * Single-method callback interface through which a changed Date is passed to a listener.
 */
package unnamed;

import java.util.Date;

public interface DateCallback {
    void onDateChanged(Date date);
}
