package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Gives the directory where DiskCacheConfig's downloads are cached.
 */
public interface CacheDirectoryProvider {

  @NonNull
  File getCacheDirectory();
}
