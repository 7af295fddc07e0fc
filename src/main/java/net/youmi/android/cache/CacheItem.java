/*
 * Describes one named item by an int start and an int count. Both start at zero, and nothing
 * checks their sign or their range.
 */
package net.youmi.android.cache;

/**
 * 缓存的条目
 */
public class CacheItem {

    private String name;
    private int start;
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
