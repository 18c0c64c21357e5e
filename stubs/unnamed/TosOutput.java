// Plain stand-in for the Volcengine TOS SDK's object metadata, which the storage listeners take.
// Storage is reached over HTTP (OsStorageHttp), which answers metadata requests with a
// HeadObjectResult instead, so it carries nothing.
package unnamed;

public class TosOutput {
}
