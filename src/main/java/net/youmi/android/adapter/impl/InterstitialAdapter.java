package net.youmi.android.adapter.impl;

import net.youmi.android.core.ads.engine.layer.base.AdLayerBase;

/**
 * 插屏广告层
 */
public class InterstitialAdapter extends AdLayerBase {
}
