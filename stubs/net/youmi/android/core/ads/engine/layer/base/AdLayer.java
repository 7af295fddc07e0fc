// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.ads.engine.layer.base;

/**
 * 广告层
 */
public interface AdLayer {
}
