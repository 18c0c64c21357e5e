package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.log.TsLog;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Builds the RxErrorHandler for a single request: errors are logged, and the subscriber's own
 * onError decides what the user sees.
 */
public class RxErrorHandlerBuilder {

    private static final String TAG = "RxErrorHandler";

    private final Context context;

    public RxErrorHandlerBuilder(Context context) {
        this.context = context;
    }

    public RxErrorHandler build() {
        return RxErrorHandler.builder()
                .with(context)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {
                        TsLog.e(TAG, "request error: " + t);
                    }
                })
                .build();
    }
}
