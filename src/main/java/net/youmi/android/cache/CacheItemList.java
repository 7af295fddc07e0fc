/*
 * Keeps a timestamp beside an ordered list of CacheItem objects. The list starts empty, and
 * addItem and getItems both reach that same live list.
 */
package net.youmi.android.cache;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存的条目列表
 */
public class CacheItemList {

    private long timestamp;
    private List<CacheItem> items = new ArrayList<CacheItem>();

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<CacheItem> getItems() {
        return items;
    }

    public void addItem(CacheItem item) {
        items.add(item);
    }
}
