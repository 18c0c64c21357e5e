/*
 * Immutable set of disk cache options, built through the nested builder. It holds an optional
 * stream loader, an optional cache directory provider, and write, read and retry flags. The
 * builder defaults to no cache writes, reads on and retry on. build copies the builder's current
 * fields into a new config, so later builder changes do not affect configs already built.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class DiskCacheConfig {
  @Nullable
  public final StreamLoader streamLoader;
  @Nullable
  public final CacheDirectoryProvider cacheDirectoryProvider;
  public final boolean writeCache;
  public final boolean readCache;
  public final boolean retryOnError;

  public DiskCacheConfig(@Nullable StreamLoader streamLoader, @Nullable CacheDirectoryProvider cacheDirectoryProvider, boolean writeCache, boolean readCache, boolean retryOnError) {
    this.streamLoader = streamLoader;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
    this.writeCache = writeCache;
    this.readCache = readCache;
    this.retryOnError = retryOnError;
  }



  public static final class DiskCacheConfigBuilder {
    @Nullable
    public StreamLoader streamLoader;

    @Nullable
    public CacheDirectoryProvider cacheDirectoryProvider;

    public boolean  writeCache   = false;

    public boolean  readCache    = true;

    public boolean  retryOnError = true;

    @NonNull
    public DiskCacheConfig build() {
      return new DiskCacheConfig(streamLoader, cacheDirectoryProvider, writeCache, readCache, retryOnError);
    }
    @NonNull
    public DiskCacheConfigBuilder setRetryOnError(boolean retryOnError) {
      this.retryOnError = retryOnError;
      return this;
    }

    @NonNull
    public DiskCacheConfigBuilder setReadCache(boolean readCache) {
      this.readCache = readCache;
      return this;
    }

    @NonNull
    public DiskCacheConfigBuilder setWriteCache(boolean writeCache) {
      this.writeCache = writeCache;
      return this;
    }

    /**
     * Only one directory source may be set: this method and setCacheDirectoryProvider both throw
     * IllegalStateException once a provider exists. The File is wrapped, so isDirectory is checked
     * on each getCacheDirectory call rather than here. A path that is not yet a directory is
     * accepted now and fails only at lookup.
     */
    @NonNull
    public DiskCacheConfigBuilder setCacheDirectory(@NonNull final File cacheDirectory) {
      if (cacheDirectoryProvider != null) {
        throw new IllegalStateException("There is already a cache provider!");
      }
      cacheDirectoryProvider = new CacheDirectoryProvider() {
        @Override
        @NonNull
        public File getCacheDirectory() {
          if (!cacheDirectory.isDirectory()) {
            throw new IllegalArgumentException("cache file must be a directory");
          }
          return cacheDirectory;
        }
      };

      return this;
    }

    @NonNull
    public DiskCacheConfigBuilder setCacheDirectoryProvider(@NonNull final CacheDirectoryProvider cacheDirectoryProvider) {
      if (this.cacheDirectoryProvider != null) {
        throw new IllegalStateException("There is already a cache provider!");
      }
      // Wraps the caller's provider so that every File it returns is checked at lookup time. A
      // File that is not a directory raises IllegalArgumentException.
      this.cacheDirectoryProvider = new CacheDirectoryProvider() {
        @Override
        @NonNull
        public File getCacheDirectory() {
          final File cacheDirectory = cacheDirectoryProvider.getCacheDirectory();
          if (!cacheDirectory.isDirectory()) {
            throw new IllegalArgumentException("cache file must be a directory");
          }
          return cacheDirectory;
        }
      };
      return this;
    }

    /**
     * Unlike the directory setters, this can be called repeatedly, and the last loader set wins.
     */
    @NonNull
    public DiskCacheConfigBuilder setStreamLoader(@NonNull StreamLoader streamLoader) {
      this.streamLoader = streamLoader;
      return this;
    }
  }
}
