/*
 * Creates ad layer adapters for the ad engine, picking the adapter class from the layer number
 * once the format is accepted. createLayer checks isSupported first, so an unsupported format
 * always yields null.
 */
package net.youmi.android.adapter;

import net.youmi.android.adapter.impl.BannerAdapter;
import net.youmi.android.adapter.impl.InterstitialAdapter;
import net.youmi.android.adapter.impl.NativeAdapter;
import net.youmi.android.adapter.impl.VideoAdapter;
import net.youmi.android.core.ads.engine.layer.base.AdLayer;
import net.youmi.android.core.ads.engine.layer.base.AdLayerBase;
import net.youmi.android.core.ads.engine.layer.factory.BaseAdFactory;

public class AdapterFactory extends BaseAdFactory {

    @Override
    public AdLayer createLayer(int adFormat, int adLayer) {

        AdLayerBase adl = null;

        // 如果广告格式支持
        if (isSupported(adFormat)) {

            // Layers 0 to 3 map to the banner, interstitial, video and native adapters; any other
            // value leaves adl null, and null is returned.
            switch (adLayer) {

                case 0:
                    adl = new BannerAdapter();
                    break;

                case 1:
                    adl = new InterstitialAdapter();
                    break;

                case 2:
                    adl = new VideoAdapter();
                    break;

                case 3:
                    adl = new NativeAdapter();
                    break;
            }

        }

        return adl;

    }

    @Override
    public boolean isSupported(int adFormat) {
        return adFormat == 103;
    }

}
