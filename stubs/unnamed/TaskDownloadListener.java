// Stand-in for the TapAd SDK's download listener, with the callbacks that DownloadListenerAdapter
// implements.
package unnamed;

import com.tapsdk.tapad.internal.download.b;
import com.tapsdk.tapad.internal.download.core.cause.ResumeFailedCause;

import java.util.List;
import java.util.Map;

/**
 * Declares the task-level and per-block callbacks of a download, each passed the task b, with
 * block index, byte counts or header maps.
 */
public interface TaskDownloadListener {

    void taskStart(b task, TaskDownloadInfo info);

    void resumeFailed(b task, TaskDownloadInfo info, ResumeFailedCause cause);

    void fetchStart(b task, int blockIndex, long contentLength);

    void fetchProgress(b task, int blockIndex, long increaseBytes);

    void connectStart(b task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void fetchEnd(b task, int blockIndex, long contentLength);

    void connectEnd(b task, int blockIndex, Map<String, List<String>> responseHeaderFields);

    void connectTrialStart(b task, Map<String, List<String>> requestHeaderFields);

    void connectTrialEnd(b task, int responseCode, Map<String, List<String>> responseHeaderFields);
}
