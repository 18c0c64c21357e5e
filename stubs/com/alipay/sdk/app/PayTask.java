// Plain stand-in for the Alipay SDK's PayTask (billing is not rebuilt): every payment ends unpaid,
// as when the user leaves the cashier without paying.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays an order string with Alipay. This stand-in reaches no cashier and answers result status
 * 6001 (cancelled by the user) for every order.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Blocks like the SDK's call; answers resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
