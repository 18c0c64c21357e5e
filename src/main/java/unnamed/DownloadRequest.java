package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

/**
 * What AppDownloader downloads: the url and the file name it is saved under.
 */
public class DownloadRequest {

    public final Context context;
    public final String url;
    public final String fileName;

    private DownloadRequest(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.fileName = builder.fileName;
    }

    public static class Builder {

        private final Context context;
        private final String url;
        private String fileName;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        /**
         * Without a file name the last segment of the url's path is used.
         */
        public DownloadRequest build() {
            if (TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(url)) {
                fileName = Uri.parse(url).getLastPathSegment();
            }
            if (TextUtils.isEmpty(fileName)) {
                fileName = "download_" + (url == null ? 0 : url.hashCode()) + ".apk";
            }
            return new DownloadRequest(this);
        }
    }
}
