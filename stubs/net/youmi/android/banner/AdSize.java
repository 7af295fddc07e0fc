// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.banner;

/**
 * 横幅广告尺寸
 */
public enum AdSize {
    FIT_SCREEN
}
