/*
 * Reads the build's distribution channel from the application meta-data and returns the first
 * non-empty value found, or "" on any failure.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel packed into the build as application meta-data ("CHANNEL", or the
 * Umeng key "UMENG_CHANNEL").
 */
public final class ChannelHelper {

    /**
     * Order matters: CHANNEL wins over UMENG_CHANNEL when both are set.
     */
    private static final String[] KEYS = {"CHANNEL", "UMENG_CHANNEL"};

    private ChannelHelper() {
    }

    /**
     * "" when the build carries no channel.
     */
    public static String getChannel(Context context) {
        if (context == null) {
            return "";
        }
        // A missing package or any other exception is printed and falls through to "".
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta != null) {
                for (String key : KEYS) {
                    Object value = meta.get(key);
                    // String.valueOf lets a channel stored as a number in the meta-data Bundle
                    // still come back as text.
                    if (value != null && !String.valueOf(value).isEmpty()) {
                        return String.valueOf(value);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
