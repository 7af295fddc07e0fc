package net.youmi.android.adapter.impl;

import net.youmi.android.core.ads.engine.layer.base.AdLayerBase;

/**
 * 视频广告层
 */
public class VideoAdapter extends AdLayerBase {
}
