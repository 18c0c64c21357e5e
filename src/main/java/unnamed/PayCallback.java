package unnamed;

/**
 * Payment result, posted on the EventBus and handed to PayResultCallback. payTag is the tag of
 * the page that started the payment.
 */
public class PayCallback {

    public final boolean success;
    public final int payTag;

    public PayCallback(boolean success, int payTag) {
        this.success = success;
        this.payTag = payTag;
    }

    // 确认按钮回调，需要时由子类实现
    public void onConfirm() {
    }
}
