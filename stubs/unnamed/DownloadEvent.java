// Plain stand-in for the Volcengine TOS SDK's event of a finished download, which the storage
// listeners take. Storage is reached over HTTP (OsStorageHttp), which reports none (null), so it
// carries nothing.
package unnamed;

public class DownloadEvent {
}
