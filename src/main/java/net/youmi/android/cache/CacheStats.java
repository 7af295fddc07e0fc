/*
 * Holds an entry count as an int and a total size as a long; both are zero until set.
 */
package net.youmi.android.cache;

/**
 * 缓存的统计信息
 */
public class CacheStats {

    private int count;
    private long size;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
