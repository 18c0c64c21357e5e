package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.dallatro.weather.wxapi.WeChatFactory;

import org.simple.eventbus.EventBus;

import java.util.Map;

/**
 * Pays an order made by the server through WeChat or Alipay. The outcome is posted on the
 * EventBus as a PayCallback carrying payTag, the tag of the page that started the payment; the
 * callback gets the channel's message.
 */
public final class PayHelper {

    public interface Callback {
        void onResult(String msg);
    }

    // 支付宝：支付成功
    private static final String ALIPAY_SUCCESS = "9000";

    private PayHelper() {
    }

    /**
     * Hands the order to WeChat; its answer arrives at WXPayEntryActivity. When WeChat is missing
     * (the not-installed dialog is shown) or the order cannot be sent, the payment has failed.
     */
    public static void wechatPay(Activity activity, String orderInfo, Callback callback, int payTag) {
        if (WeChatFactory.pay(activity, orderInfo, payTag)) {
            return;
        }
        if (!WeChatFactory.isWXAppInstalled(activity)) {
            NotInstallDialogs.showDialog(activity, null);
        }
        if (callback != null) {
            callback.onResult("wechat pay not started");
        }
        postResult(false, payTag);
    }

    /**
     * Pays through Alipay off the main thread; its result status is posted on the main thread.
     */
    public static void alipay(final Activity activity, final String orderInfo, final Callback callback, final int payTag) {
        new Thread(() -> {
            Map<String, String> result = TextUtils.isEmpty(orderInfo) ? null : new PayTask(activity).payV2(orderInfo, true);
            final String status = result == null ? null : result.get("resultStatus");
            final String memo = result == null ? null : result.get("memo");
            new Handler(Looper.getMainLooper()).post(() -> {
                if (callback != null) {
                    callback.onResult(memo);
                }
                postResult(ALIPAY_SUCCESS.equals(status), payTag);
            });
        }, "alipay").start();
    }

    public static void postResult(boolean success, int payTag) {
        EventBus.getDefault().post(new PayCallback(success, payTag));
    }
}
