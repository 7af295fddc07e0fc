// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.util.cache;

/**
 * 可缓存的对象
 */
public interface Cacheable {

    String serialize();

    boolean deserialize(String jsonString);

    String getCacheKey();

    long getValidCacheTime_ms();
}
