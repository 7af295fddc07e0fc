/*
 * Caller-side receiver of JSON payloads and events; unlike AdListener, its methods return no
 * status.
 */
package net.youmi.android.adapter;

import net.youmi.android.core.ads.engine.event.AdEvent;

import org.json.JSONObject;

/**
 * 调用者交给ListenerAdapter的结果监听器
 */
public interface AdResult {

    void deliverJson(int apiId, JSONObject data);

    void deliverEvent(AdEvent ev);
}
