package net.youmi.android.adapter.impl;

import net.youmi.android.core.ads.engine.layer.base.AdLayerBase;

/**
 * 横幅广告层
 */
public class BannerAdapter extends AdLayerBase {
}
