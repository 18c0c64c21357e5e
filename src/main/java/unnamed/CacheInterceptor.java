/*
 * Connect-stage OkDownload interceptor that runs the download strategy's Wi-Fi and availability
 * checks for the chain's task, then executes the chain's connection and returns its connected
 * result.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.download.DownloadChain;
import com.liulishuo.okdownload.core.interceptor.Interceptor;

public class CacheInterceptor implements Interceptor.Connect {
    // 先检查网络状态，再建立连接
    @NonNull
    @Override
    public DownloadConnection.Connected interceptConnect(DownloadChain chain) throws IOException {
        OkDownload.with().downloadStrategy().inspectNetworkOnWifi(chain.getTask());
        OkDownload.with().downloadStrategy().inspectNetworkAvailable();
        // Reached only if neither check above throws; an existing connection on the chain is used,
        // otherwise one is created.
        return chain.getConnectionOrCreate().execute();
    }
}
