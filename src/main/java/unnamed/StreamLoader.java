/*
 * Opens a stream for a download key on a worker thread, and may throw IOException.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.io.IOException;

public interface StreamLoader {

  @NonNull
  @WorkerThread
  OpenedStream openStream(@NonNull String downloadKey) throws IOException;

}
