/*
 * Carries how a cached entry is shown, as plain getter and setter pairs with no checks. The
 * strings start as null, and the style and expiry start at zero until they are set.
 */
package net.youmi.android.cache;

/**
 * 缓存的展示信息
 */
public class CacheDisplay {

    private String label;
    private String description;
    private String link;
    private String image;
    private String color;
    private int style;
    /**
     * Nothing in this class compares it with the current time; zero only means it has not been
     * set.
     */
    private long expireTime;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }
}
