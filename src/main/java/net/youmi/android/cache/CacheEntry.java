/*
 * Holds one cached record: a name and version fixed at construction, a timestamp, and seven
 * optional sections that stay null until set. Its cache key is a digest of name and version from
 * Md5Util, computed once and reused. Its JSON form is written and read by CacheJsonCodec, which
 * also sets the timestamp while parsing.
 */
package net.youmi.android.cache;

import java.util.Locale;

import net.youmi.android.core.util.cache.Cacheable;
import net.youmi.android.core.util.hash.Md5Util;

/**
 * 缓存实体
 */
public final class CacheEntry implements Cacheable {

    private String name = "";

    /**
     * 应用版本号
     */
    private int version = 0;

    /**
     * 时间戳
     */
    private long timestamp = 0;

    private CacheContent content;

    private CacheLevelInfo levelInfo;

    private CachePeriod period;

    private CacheFlags flags;

    private CacheDisplay display;

    private CacheStats stats;

    private CacheItemList itemList;


    /**
     * Filled lazily by computeCacheKey; it stays valid because name and version are assigned only
     * in the constructor.
     */
    private String cachedKey;


    public CacheEntry(String name, int version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    /**
     * 缓存数据的时间戳
     *
     * @param timestamp 时间戳
     */
    void setTimestamp(long timestamp) {
        // Package-private; CacheJsonCodec.fromJson sets it from the parsed JSON, using 0 when the
        // value is absent.
        this.timestamp = timestamp;
    }

    public void setContent(CacheContent content) {
        this.content = content;
    }

    public void setLevelInfo(CacheLevelInfo levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setPeriod(CachePeriod period) {
        this.period = period;
    }

    public void setFlags(CacheFlags flags) {
        this.flags = flags;
    }

    public void setDisplay(CacheDisplay display) {
        this.display = display;
    }

    public void setStats(CacheStats stats) {
        this.stats = stats;
    }

    public void setItemList(CacheItemList itemList) {
        this.itemList = itemList;
    }


    /**
     * 缓存数据对应的版本号
     *
     * @return 版本号
     */
    public int getVersion() {
        return version;
    }

    /**
     * 缓存数据的时间戳
     *
     * @return 时间戳
     */
    public long getTimestamp() {
        return timestamp;
    }


    /**
     * Formats APP_, the appId, an underscore and the version, e.g. appId abc with version 3 gives
     * APP_abc_3, and then digests that string. Any Throwable from formatting or hashing is
     * swallowed and a fallback string is returned, so the method never throws.
     */
    public static String buildCacheKey(String appId, int version) {
        String cacheKeyString = "";
        try {

            cacheKeyString = String.format(Locale.getDefault(),
                    "APP_%s_%d",
                    appId, version);

            cacheKeyString = Md5Util.digest(cacheKeyString);
        } catch (Throwable ignored) {
            cacheKeyString = String.format(Locale.getDefault(), "", appId, version);
        }

        return cacheKeyString;
    }

    /**
     * 获取缓存对应的key
     *
     * @return 缓存key
     */
    public String computeCacheKey() {
        // Computed on first use and reused afterwards; the entry's name is passed as the appId.
        if (cachedKey == null)
            cachedKey = buildCacheKey(name, version);
        return cachedKey;
    }

    /**
     * 从CacheEntry实例中构造json字符串
     *
     * @return 合成的json字符串，若转换失败则返回null
     */
    @Override
    public String serialize() {
        // Yields null when encoding fails, because the codec swallows every error.
        return CacheJsonCodec.toJson(this);
    }

    /**
     * 从json中解析出CacheEntry
     *
     * @param jsonString 对应的json字符串
     * @return 是否解析成功
     */
    @Override
    public boolean deserialize(String jsonString) {
        // A false result can still leave the entry partly filled, since the codec sets sections as
        // it reads them.
        return CacheJsonCodec.fromJson(this, jsonString);
    }

    public CacheFlags getFlags() {
        return flags;
    }


    public CacheContent getContent() {
        return content;
    }

    public CacheDisplay getDisplay() {
        return display;
    }


    @Override
    public String getCacheKey() {
        return computeCacheKey();
    }

    @Override
    public long getValidCacheTime_ms() {
        // 2678400000 ms is 31 days (2678400000 / 86400000).
        return 2678400000L;
    }

    public CachePeriod getPeriod() {
        return period;
    }

    public CacheLevelInfo getLevelInfo() {
        return levelInfo;
    }

    public CacheItemList getItemList() {
        return itemList;
    }

    public CacheStats getStats() {
        return stats;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
