/*
 * Hook that receives an HttpRequest, its Info and a map from header names to value lists, and may
 * throw IOException; getCacheKey is allowed to return null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public abstract interface RequestInterceptor
{
    public abstract void handle(HttpRequest request, HttpRequest.Info info, Map<String, List<String>> headers)
            throws IOException;

    @Nullable
    public abstract String getCacheKey();
}
