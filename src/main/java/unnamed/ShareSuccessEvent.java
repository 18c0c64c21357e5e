package unnamed;

/**
 * Posted on the event bus when a share has gone out.
 */
public class ShareSuccessEvent {

    public final boolean isSuccess;

    public ShareSuccessEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
