// Stand-in for the ad SDK, which no registry serves: only what this project calls.
package net.youmi.android.core.ads.engine.layer.base;

import android.app.Activity;
import android.content.Context;

import net.youmi.android.core.ads.config.model.setting.AdConfig;
import net.youmi.android.core.ads.engine.event.AdContext;

/**
 * 持有上下文、配置和广告环境的广告层
 */
public abstract class BaseAdLayer {

    protected final Context context;
    protected final AdConfig config;
    protected final AdContext adContext;

    public BaseAdLayer(Activity activity, AdConfig config, AdContext adContext) {
        this((Context) activity, config, adContext);
    }

    public BaseAdLayer(Context context, AdConfig config, AdContext adContext) {
        this.context = context;
        this.config = config;
        this.adContext = adContext;
    }
}
