/*
 * Builder gathers the page context, url, folder and file name, and build() turns folder and name
 * into the target File at once, so the name must be set before build(). start() tells the listener
 * taskStart before the request is queued. It then maps EasyHttp's progress, success and failure
 * onto progress(percent, 100) and taskEnd(true) or taskEnd(false).
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.HttpMethod;

import java.io.File;

/**
 * Downloads one url into a named file of a folder through EasyHttp, for the page (context) that
 * shows it: the download stops when the page is destroyed. Progress is reported in percent
 * (currentOffset of 100).
 */
public final class FileDownloader {

    private final Context context;
    private final String url;
    private final File file;

    private FileDownloader(Builder builder) {
        context = builder.context;
        url = builder.url;
        // File(parent, child) with a null directory takes fileName alone as the path; a null
        // fileName throws NullPointerException here.
        file = new File(builder.directory, builder.fileName);
    }

    /** Where the file is saved. */
    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public void start(final BaseStateListener listener) {
        // The listener must not be null, as it is called directly; taskStart is heard before the
        // download is even queued.
        listener.taskStart();
        // The cast throws ClassCastException when the context is not a LifecycleOwner, for example
        // an application context.
        EasyHttp.download((LifecycleOwner) context)
                .method(HttpMethod.GET)
                .file(file)
                .url(url)
                .listener(new OnDownloadListener() {
                    @Override
                    public void onDownloadProgressChange(File file, int progress) {
                        // The value arrives as a percentage already, so 42 percent is reported as
                        // progress(42, 100).
                        listener.progress(progress, 100);
                    }

                    @Override
                    public void onDownloadSuccess(File file) {
                        listener.taskEnd(true);
                    }

                    @Override
                    public void onDownloadFail(File file, Throwable throwable) {
                        listener.taskEnd(false);
                    }
                })
                .start();
    }

    public static final class Builder {
        private final Context context;
        private final String url;
        private String fileName;
        private String directory;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public FileDownloader build() {
            return new FileDownloader(this);
        }
    }
}
