// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.ads.engine.event;

/**
 * 广告事件
 */
public class AdEvent {
}
