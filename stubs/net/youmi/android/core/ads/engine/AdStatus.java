// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.ads.engine;

/**
 * 投递结果
 */
public enum AdStatus {
    Success,
    Exception
}
