package unnamed;

public class ExpiringCacheItem {

    public int status;

    // 缓存Key
    public String key;

    /**
     * 保存时间，缓存的过期时间<当前时间则数据失效
     */
    public long expireTime;

    /**
     * 缓存内容
     */
    public String text;

    public ExpiringCacheItem(String key) {
        this.key = key;
    }


    /**
     * 设置状态
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 保存过期时间
     * @param expireTime 本地缓存的过期时间 (时间戳毫秒)
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * 保存缓存文本内容
     * @param text 需要缓存的文本
     */
    public void setText(String text) {
        this.text = text;
    }


    /**
     * 是否过期
     * @return true->缓存未过期有效, false->过期
     */
    public boolean isExpired() {
        // Returns true while expireTime is still later than now, so true means the entry is
        // usable. A value equal to now already counts as stale.
        return this.expireTime > System.currentTimeMillis();
    }

    /**
     * 立即设回过期
     */
    public void clearExpireTime() {
        // Zero lies before any current millisecond timestamp, so isExpired() returns false right
        // after this.
        this.expireTime = 0;
    }

}
