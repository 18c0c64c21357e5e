package unnamed;

import com.zalrilor.libary.utils.TsAppInfoUtils;

import okhttp3.Headers;

/**
 * Builds the common request headers for a module's requests.
 */
public class HeaderFactory {

    public static volatile HeaderFactory instance;

    public static HeaderFactory getInstance() {
        if (instance == null) {
            synchronized (HeaderFactory.class) {
                if (instance == null) {
                    instance = new HeaderFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Headers for a request of module (an ApiConstants module name) to path. They replace the
     * request's own headers, so they carry everything the servers read.
     */
    public Headers buildHeaders(String module, String path) {
        Headers.Builder builder = new Headers.Builder();
        // The system agent part may hold non-ASCII text, which add() would reject.
        builder.addUnsafeNonAscii("User-Agent", UserAgentUtils.getAppUserAgent());
        builder.add("app-version", TsAppInfoUtils.getVersionName());
        builder.add("module", module == null ? "" : module);
        builder.add("path", path == null ? "" : path);
        // The signed-in member's token, by which the user and order requests know the member.
        builder.add("token", MemberState.getInstance().getToken());
        return builder.build();
    }
}
