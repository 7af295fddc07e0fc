/*
 * Groups four independent boolean flags with a creation time, each as a plain property with no
 * checks. A new instance has every flag false and createdAt zero.
 */
package net.youmi.android.cache;

/**
 * 缓存的标志位
 */
public class CacheFlags {

    private boolean primaryFlag;
    private boolean secondaryFlag;
    private boolean tertiaryFlag;
    private boolean quaternaryFlag;
    /**
     * Kept apart from the flags: setting a flag never changes it, and it never changes a flag.
     */
    private long createdAt;

    public boolean getPrimaryFlag() {
        return primaryFlag;
    }

    public void setPrimaryFlag(boolean primaryFlag) {
        this.primaryFlag = primaryFlag;
    }

    public boolean getSecondaryFlag() {
        return secondaryFlag;
    }

    public void setSecondaryFlag(boolean secondaryFlag) {
        this.secondaryFlag = secondaryFlag;
    }

    public boolean getTertiaryFlag() {
        return tertiaryFlag;
    }

    public void setTertiaryFlag(boolean tertiaryFlag) {
        this.tertiaryFlag = tertiaryFlag;
    }

    public boolean getQuaternaryFlag() {
        return quaternaryFlag;
    }

    public void setQuaternaryFlag(boolean quaternaryFlag) {
        this.quaternaryFlag = quaternaryFlag;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
