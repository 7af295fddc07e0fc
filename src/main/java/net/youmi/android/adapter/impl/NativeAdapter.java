package net.youmi.android.adapter.impl;

import net.youmi.android.core.ads.engine.layer.base.AdLayerBase;

/**
 * 原生广告层
 */
public class NativeAdapter extends AdLayerBase {
}
