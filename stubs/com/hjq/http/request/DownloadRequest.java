// Stand-in for com.hjq.http.request.DownloadRequest (EasyHttp): downloads a URL into a file with OkHttp.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike EasyHttp's DownloadRequest, this stub takes no MD5 to check the downloaded file against.
 */
public final class DownloadRequest extends HttpRequest<DownloadRequest> {

    private static final String TAG = "EasyHttp";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private File file;
    private OnDownloadListener listener;
    private Call call;
    private LifecycleEventObserver lifecycleObserver;

    public DownloadRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    public DownloadRequest file(File file) {
        this.file = file;
        return this;
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Starts the download in the background. Callbacks come on the main thread; none come once the
     * owner is destroyed, which also cancels the transfer.
     */
    public DownloadRequest start() {
        if (file == null) {
            throw new IllegalStateException("No file set");
        }
        final EasyConfig config = EasyConfig.getInstance();
        try {
            call = config.getClient().newCall(createRequest());
        } catch (RuntimeException e) {
            fail(e);
            return this;
        }
        log("download " + call.request().url() + " -> " + file);
        runOnMain(new Runnable() {
            @Override
            public void run() {
                watchLifecycle();
            }
        });
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try {
                    save(response);
                    log("download done " + file);
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            stopWatching();
                            listener.onDownloadSuccess(file);
                        }
                    });
                } catch (IOException e) {
                    fail(e);
                } finally {
                    response.close();
                }
            }
        });
        return this;
    }

    /**
     * Streams the body into a temp file beside the target, reporting each whole percent reached,
     * and moves it over the target only when complete.
     */
    private void save(Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " for " + response.request().url());
        }
        ResponseBody body = response.body();
        if (body == null) {
            throw new IOException("Empty body");
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        File part = partFile();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    int progress = (int) (done * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        progress(progress);
                    }
                }
            }
        }
        if (file.exists() && !file.delete() || !part.renameTo(file)) {
            throw new IOException("Cannot move " + part + " to " + file);
        }
        if (lastProgress != 100) {
            progress(100);
        }
    }

    private File partFile() {
        return new File(file.getPath() + ".download");
    }

    private void progress(final int progress) {
        deliver(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadProgressChange(file, progress);
            }
        });
    }

    /** Deletes the partial download and reports the failure, passed through the configured handler. */
    private void fail(Throwable error) {
        File part = partFile();
        if (part.exists() && !part.delete()) {
            Log.w(TAG, "cannot delete " + part);
        }
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        final Throwable reported = handler != null ? handler.requestFail(this, error) : error;
        log("download failed " + file + ": " + reported);
        deliver(new Runnable() {
            @Override
            public void run() {
                stopWatching();
                listener.onDownloadFail(file, reported);
            }
        });
    }

    private void deliver(final Runnable callback) {
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    callback.run();
                }
            }
        });
    }

    private void watchLifecycle() {
        LifecycleOwner owner = getLifecycleOwner();
        if (owner == null) {
            return;
        }
        if (isDestroyed()) {
            call.cancel();
            return;
        }
        lifecycleObserver = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    call.cancel();
                }
            }
        };
        owner.getLifecycle().addObserver(lifecycleObserver);
    }

    /** Called on the main thread once the download has ended. */
    private void stopWatching() {
        if (lifecycleObserver != null) {
            getLifecycleOwner().getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
    }

    private boolean isDestroyed() {
        LifecycleOwner owner = getLifecycleOwner();
        return owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private void log(String message) {
        if (EasyConfig.getInstance().isLogEnabled()) {
            Log.d(TAG, message);
        }
    }
}
