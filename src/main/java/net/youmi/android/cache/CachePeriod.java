/*
 * Labels a span from startTime to endTime. The setters do not check that the start comes before
 * the end, so an empty or reversed span can be stored.
 */
package net.youmi.android.cache;

/**
 * 缓存的有效时段
 */
public class CachePeriod {

    private String label;
    private long startTime;
    private long endTime;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
