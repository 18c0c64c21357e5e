package unnamed;

/**
 * A request handed to a RequestInterceptor, with Info describing it. The interceptor's callers
 * use neither beyond their types.
 */
public class HttpRequest {

    public static class Info {
    }
}
