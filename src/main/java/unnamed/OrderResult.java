package unnamed;

/**
 * An order made by the server: the channel it is to be paid through ("1" WeChat, "2" Alipay), the
 * pay parameters handed to that channel, and the server's answer code.
 */
public class OrderResult {

    /** Answer code of an order whose coupon is no longer valid. */
    public static final int CODE_COUPON_INVALID = 1001;

    public String orderNo;
    public String payType;
    public String orderInfo;
    public int code;

    public boolean isCouponInvalid() {
        return code == CODE_COUPON_INVALID;
    }

    public boolean isAlipay() {
        return "2".equals(payType);
    }
}
