package unnamed;

import com.zalrilor.netlibrary.OsOkHttpWrapper;

/**
 * Creates a module's Retrofit API on the shared OkHttp client.
 */
public class ServiceFactory {

    public static <T> T create(Class<T> service) {
        return OsOkHttpWrapper.getInstance().getRetrofit().create(service);
    }
}
