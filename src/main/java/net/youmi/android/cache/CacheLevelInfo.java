/*
 * Records a named entry with an int level, a title, an int priority and a last-update time, all as
 * plain properties with no checks. The numbers start at zero and the strings at null.
 */
package net.youmi.android.cache;

/**
 * 缓存的等级信息
 */
public class CacheLevelInfo {

    private String name;
    private int level;
    private String title;
    /**
     * Stored as given; nothing in this class sorts or compares entries by it.
     */
    private int priority;
    private long lastUpdated;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
