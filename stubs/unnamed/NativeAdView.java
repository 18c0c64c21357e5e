// Stand-in for the ad SDK's native ad view, named by the SDK factory AdRequestFactory.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }
}
