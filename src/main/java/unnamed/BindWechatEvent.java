package unnamed;

/**
 * Posted when binding the account to WeChat has finished; success tells whether it worked.
 */
public class BindWechatEvent {
    public final boolean success;

    public BindWechatEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
