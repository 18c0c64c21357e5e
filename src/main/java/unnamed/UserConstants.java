package unnamed;

/**
 * Store keys of the user module.
 */
public final class UserConstants {

    // 首选支付方式："1" 微信，"2" 支付宝
    public static final String KEY_PAY_TYPE = "user_pay_type";

    private UserConstants() {
    }
}
