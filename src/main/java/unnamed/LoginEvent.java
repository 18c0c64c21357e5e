package unnamed;

/**
 * Result of a login, or of what counts as one, such as paying with the saved customer id. source is
 * the tag of the page or flow that asked for it; isLogin is true only for a real sign-in.
 */
public class LoginEvent {

    public final String customerId;
    public final String message;
    public final String source;
    public final boolean success;
    public final boolean isLogin;

    public LoginEvent(String customerId, String message, String source, boolean success, boolean isLogin) {
        this.customerId = customerId;
        this.message = message;
        this.source = source;
        this.success = success;
        this.isLogin = isLogin;
    }

    public boolean isSuccess() {
        return success;
    }
}
