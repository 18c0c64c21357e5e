package unnamed;

import androidx.activity.ComponentActivity;

/**
 * The pay view of one page: the page, its pay type and ad settings. It keeps nothing between
 * shows, so reset has nothing to clear.
 */
public class PayViewTask implements PayTask {

    public final ComponentActivity activity;
    public final String payType;
    public final AdConfig adConfig;

    public PayViewTask(ComponentActivity activity, String payType, AdConfig adConfig) {
        this.activity = activity;
        this.payType = payType;
        this.adConfig = adConfig;
    }

    @Override
    public void reset() {
    }
}
