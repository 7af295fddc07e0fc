/*
 * Holds one cached content record as plain getter and setter pairs with no checks, so any text
 * field may be null until set. The one collection, items, starts as an empty list, is never
 * replaced, and grows through addItem or through the list that getItems hands out.
 */
package net.youmi.android.cache;

import java.util.ArrayList;

/**
 * 缓存的内容
 */
public class CacheContent {

    private String title;
    private String subtitle;
    private String summary;
    private String icon;
    private String url;
    private String path;
    private String type;
    private String tag;
    /**
     * Zero until setUpdatedAt is called; this class attaches no unit or clock to it.
     */
    private long updatedAt;
    /**
     * getItems returns this same list, so a caller that adds to it or clears it changes this
     * record directly.
     */
    private ArrayList<String> items = new ArrayList<String>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    /**
     * Appends in call order without checking for duplicates or null, so the list may repeat
     * values.
     */
    public void addItem(String item) {
        items.add(item);
    }
}
