/*
 * Downloads a package file over HTTP with OkHttp on a new thread and then opens the system
 * installer on it through a FileProvider uri. startDownload picks the folder and file, installs a
 * file already there unless told to delete or fetch it again, and claims the url in the running
 * set so that one url downloads at most once at a time. download writes into a ".part" file and
 * gives it the final name only after the whole body was read. The listener hears the outcome on
 * the download thread, or on the caller's thread when an existing file was reused.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.zalrilor.libary.utils.log.TsLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads an app's package into the app's download folder on a background thread, then hands
 * it to the system installer.
 */
public class AppDownloader {

    private static final String TAG = "AppDownloader";

    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile AppDownloader sInstance;

    /**
     * One client shared by every download, so calls reuse its connections and threads.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Urls being downloaded, so a second request for one is ignored.
     */
    private final Set<String> running = new HashSet<>();

    /**
     * Told how a download ended; file is null when it failed.
     */
    public interface Listener {
        void onFinish(File file, boolean success);
    }

    private AppDownloader() {
    }

    public static AppDownloader getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two racing threads from each building one.
        if (sInstance == null) {
            synchronized (AppDownloader.class) {
                if (sInstance == null) {
                    sInstance = new AppDownloader();
                }
            }
        }
        return sInstance;
    }

    /**
     * isForce downloads again even when the file is already there; isDel deletes an earlier file
     * of that name first. An earlier file kept is installed at once.
     */
    public void startDownload(DownloadRequest request, Listener listener, boolean isForce, boolean isDel) {
        // A missing request, context or url returns at once without calling the listener.
        if (request == null || request.context == null || TextUtils.isEmpty(request.url)) {
            return;
        }
        // The application context is kept by the thread and by install, so no activity is held
        // while the download runs.
        Context context = request.context.getApplicationContext();
        // getExternalFilesDir returns null when external storage is unavailable; the "download"
        // folder under the internal files folder is used then.
        File dir = context.getExternalFilesDir("download");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "download");
        }
        final File file = new File(dir, request.fileName);
        // isDel deletes the file and downloads again; with neither flag the file is reused and
        // installed; isForce alone leaves the file in place and downloads anyway.
        if (file.exists()) {
            if (isDel) {
                file.delete();
            } else if (!isForce) {
                install(context, file);
                if (listener != null) {
                    listener.onFinish(file, true);
                }
                return;
            }
        }
        synchronized (running) {
            // add returns false when the url is already in the set, so a second call for a url
            // still downloading returns without calling its listener.
            if (!running.add(request.url)) {
                return;
            }
        }
        final File folder = dir;
        new Thread(() -> {
            boolean success = download(request.url, folder, file);
            // The url is released before install and the listener run, so a listener may start the
            // same url again.
            synchronized (running) {
                running.remove(request.url);
            }
            if (success) {
                install(context, file);
            }
            if (listener != null) {
                listener.onFinish(success ? file : null, success);
            }
        }, TAG).start();
    }

    private boolean download(String url, File dir, File file) {
        // The partial file sits beside the target, so a reader of the final name never sees half a
        // download.
        File part = new File(dir, file.getName() + ".part");
        try {
            // The folder is created on first use; if it cannot be made the download fails before
            // any request.
            if (!dir.exists() && !dir.mkdirs()) {
                return false;
            }
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body fails the download and writes nothing.
                if (!response.isSuccessful() || body == null) {
                    TsLog.w(TAG, "download failed " + response.code() + " " + url);
                    return false;
                }
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            // Success is whether the finished part file could take the final name.
            return part.renameTo(file);
        } catch (Exception e) {
            TsLog.w(TAG, "download failed " + url + " " + e.getMessage());
            // Any exception, from the request or the copy, deletes the part file and reports
            // failure.
            part.delete();
            return false;
        }
    }

    private void install(Context context, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws when no FileProvider with this authority covers the folder; the
            // catch below logs that instead of crashing.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // The read grant lets the installer open the content uri; NEW_TASK is needed because
            // an application context, not an activity, starts it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // No installer on this system.
            TsLog.w(TAG, "install not started: " + e.getMessage());
        }
    }
}
