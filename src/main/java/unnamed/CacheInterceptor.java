package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public class CacheInterceptor implements Interceptor.Connect {
    // 先检查网络状态，再建立连接
    @NonNull
    @Override
    public TaskConnection.Result intercept(DownloadChain chain) throws IOException {
        // Both checks run before execute, so if either throws, no connection is made.
        DownloadCore.getInstance().networkPolicy().inspectTask(chain.getTask());
        DownloadCore.getInstance().networkPolicy().inspectNetwork();
        return chain.getConnection().execute();
    }
}
