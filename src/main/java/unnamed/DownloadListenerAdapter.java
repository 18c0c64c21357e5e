/*
 * Abstract base for TaskDownloadListener in which every callback shown has an empty body, so a
 * subclass overrides only the events it cares about. The callbacks cover task start, resume
 * failure, a task-wide trial connection, and per-block connect and fetch phases.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

public abstract class DownloadListenerAdapter implements TaskDownloadListener {

    @Override
    public void taskStart(@NonNull com.tapsdk.tapad.internal.download.b task, @NonNull TaskDownloadInfo info) {

    }

    /**
     * Receives the ResumeFailedCause with the task and its info; ignored here unless a subclass
     * overrides it.
     */
    @Override
    public void resumeFailed(@NonNull com.tapsdk.tapad.internal.download.b task, @NonNull TaskDownloadInfo info,
                             @NonNull ResumeFailedCause cause) {

    }

    /**
     * Per-block callbacks such as this one identify the block by blockIndex, so one task can
     * report several blocks in parallel.
     */
    @Override
    public void fetchStart(@NonNull com.tapsdk.tapad.internal.download.b task, int blockIndex, long contentLength) {

    }

    @Override
    public void fetchProgress(@NonNull com.tapsdk.tapad.internal.download.b task, int blockIndex, long increaseBytes) {

    }

    @Override
    public void connectStart(@NonNull com.tapsdk.tapad.internal.download.b task, int blockIndex,
                             @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void fetchEnd(@NonNull com.tapsdk.tapad.internal.download.b task, int blockIndex, long contentLength) {

    }

    @Override
    public void connectEnd(@NonNull com.tapsdk.tapad.internal.download.b task, int blockIndex,
                           @NonNull Map<String, List<String>> responseHeaderFields) {

    }

    /**
     * The trial-connection callbacks take no blockIndex, so they report on the task as a whole
     * rather than on one block.
     */
    @Override
    public void connectTrialStart(@NonNull com.tapsdk.tapad.internal.download.b task,
                                  @NonNull Map<String, List<String>> requestHeaderFields) {

    }

    @Override
    public void connectTrialEnd(@NonNull com.tapsdk.tapad.internal.download.b task, int responseCode,
                                @NonNull Map<String, List<String>> responseHeaderFields) {

    }
}
