/*
 * Outward channel of the ad layer: each delivered JSON payload or event answers with an AdStatus.
 */
package net.youmi.android.adapter;

import net.youmi.android.core.ads.engine.AdStatus;
import net.youmi.android.core.ads.engine.event.AdEvent;

import org.json.JSONObject;

/**
 * 广告层向外投递数据和事件的接口
 */
public interface AdListener {

    AdStatus deliverJson(int apiId, JSONObject data);

    AdStatus deliverEvent(AdEvent ev);
}
