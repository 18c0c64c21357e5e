package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;

/**
 * Name of the process this code runs in: the package name for the main process,
 * "package:suffix" for the others.
 */
public final class ProcessUtils {

    private static String sName;

    private ProcessUtils() {
    }

    /**
     * Never null; "" if the name cannot be read.
     */
    public static synchronized String getCurrentProcessName() {
        if (!TextUtils.isEmpty(sName)) {
            return sName;
        }
        String name = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            name = Application.getProcessName();
        }
        if (TextUtils.isEmpty(name)) {
            name = readCmdline();
        }
        sName = name == null ? "" : name;
        return sName;
    }

    /**
     * /proc/self/cmdline holds the process name up to the first NUL.
     */
    private static String readCmdline() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buf = new byte[256];
            int n = in.read(buf);
            if (n <= 0) {
                return null;
            }
            int end = 0;
            while (end < n && buf[end] != 0) {
                end++;
            }
            return new String(buf, 0, end, StandardCharsets.UTF_8).trim();
        } catch (Exception e) {
            return null;
        }
    }
}
