// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.ads.engine.layer.factory;

import net.youmi.android.core.ads.engine.layer.base.AdLayer;

/**
 * 按广告格式和层号创建广告层的工厂
 */
public abstract class BaseAdFactory {

    public abstract AdLayer createLayer(int adFormat, int adLayer);

    public abstract boolean isSupported(int adFormat);
}
