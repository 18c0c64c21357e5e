/*
 * Helper for one download task. It owns a single BreakpointStore, wraps the task, breakpoint data
 * and response headers into a TaskOutputStream, deletes the File that q() yields before a fresh
 * write, and decides whether an existing file may be reused. onDownloadFinished is an empty hook.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

public class DownloadTaskHelper {
    public final BreakpointStore breakpointStore = new BreakpointStore();

    @NonNull
    public TaskOutputStream createDownloadInfo(@NonNull com.liulishuo.okdownload.b task, @NonNull BreakpointData info,
                                      @NonNull ResponseHeaderStore responseHeader) {
        return new TaskOutputStream(task, info, responseHeader);
    }

    /**
     * Returns quietly when q() yields null or the file is absent; throws IOException only when an
     * existing file cannot be deleted.
     */
    public void deleteOldFile(@NonNull com.liulishuo.okdownload.b task) throws IOException {
        final File file = task.q();
        if (file == null) {
            return;
        }

        if (file.exists()) {
            final boolean deleted = file.delete();
            if (!deleted) {
                throw new IOException("Delete file failed!");
            }
        }
    }

    @NonNull
    public BreakpointStore getBreakpointStore() {
        return breakpointStore;
    }

    /**
     * Returns false whenever the global file settings are disabled. Otherwise a non-null B() value
     * decides, and true is the default when B() is null.
     */
    public boolean isFileReusable(@NonNull com.liulishuo.okdownload.b task) {
        if (!DownloadCore.getInstance().fileSettings().isEnabled()) return false;
        if (task.B() != null) {
            return task.B();
        }
        return true;
    }

    public void onDownloadFinished(@NonNull TaskOutputStream outputStream,
                                   @NonNull com.liulishuo.okdownload.b task) {
    }
}
