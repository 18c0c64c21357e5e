/*
 * Holds cache settings: app id and key, disk and memory size limits, an expiry time in
 * milliseconds, an entry cap, two byte arrays and a prefix. A builder fills defaults and copies
 * its values into a new config.
 */
package unnamed;

public final class CacheConfig {

  public String appId;

  public String appKey;

  /**
   * 2 << 20 is 2,097,152. The shift is done in int and then widened.
   */
  public long maxDiskSize = (long) (2 << 20);

  public long maxMemorySize = (long) (50 << 20);

  /**
   * 7 * 24 * 3600 * 1000 = 604,800,000, which still fits in an int before the cast.
   */
  public long expireMillis = (long) (7 * 24 * 3600 * 1000);

  /**
   * The builder has no matching field, so every built config keeps 500.
   */
  public long maxCount = 500L;

  public byte[] keyBytes;

  public byte[] ivBytes;

  public String prefix = "";

  public static final class CacheConfigBuilder {

    public String appId;

    public String appKey;

    public long maxDiskSize;

    public long maxMemorySize;

    public long expireMillis;

    public byte[] keyBytes;

    public byte[] ivBytes;

    public String prefix;

    public CacheConfigBuilder() {
      this.maxDiskSize = (long) (2 << 20);
      this.expireMillis = (long) (7 * 24 * 3600 * 1000);
      this.maxMemorySize = (long) (50 << 20);
      this.prefix = "";
    }

    public final CacheConfigBuilder expireAfterDays(long expireDay) {
      // 3600 * 24 * 1000 is 86,400,000 as an int. The multiply by a long avoids overflow, so 30
      // days gives 2,592,000,000.
      this.expireMillis = expireDay * (3600 * 24 * 1000);
      return this;
    }

    public final CacheConfig build() {
      CacheConfig cfg = new CacheConfig();
      cfg.appId = appId;
      cfg.appKey = appKey;
      cfg.maxDiskSize = maxDiskSize;
      cfg.maxMemorySize = maxMemorySize;
      cfg.expireMillis = expireMillis;
      cfg.keyBytes = keyBytes;
      cfg.ivBytes = ivBytes;
      // The arrays are assigned, not copied, so the config and the builder share them.
      cfg.prefix = prefix;
      return cfg;
    }
  }
}
