// Stand-in for the TapAd SDK's download progress record (its blocks and offsets); no member of it
// is read.
package unnamed;

public class TaskDownloadInfo {
}
