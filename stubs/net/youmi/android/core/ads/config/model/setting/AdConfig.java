// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.ads.config.model.setting;

/**
 * 广告配置
 */
public class AdConfig {
}
