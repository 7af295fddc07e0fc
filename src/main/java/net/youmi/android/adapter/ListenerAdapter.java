/*
 * Bridges ad layer callbacks to an AdResult listener by forwarding each JSON payload or event
 * unchanged and turning the outcome into an AdStatus. Success means the listener was present and
 * returned normally; otherwise the result is AdStatus.Exception.
 */
package net.youmi.android.adapter;

import android.app.Activity;
import android.content.Context;

import net.youmi.android.core.ads.config.model.setting.AdConfig;
import net.youmi.android.core.ads.engine.AdStatus;
import net.youmi.android.core.ads.engine.event.AdContext;
import net.youmi.android.core.ads.engine.event.AdEvent;
import net.youmi.android.core.ads.engine.layer.base.BaseAdLayer;

import org.json.JSONObject;

public class ListenerAdapter extends BaseAdLayer implements AdListener {
    /**
     * Set by both constructors with no null check, so it may be null; both deliver methods allow
     * for that.
     */
    AdResult listener;

    public ListenerAdapter(Activity activity, AdConfig config, AdResult listener, AdContext adContext) {
        super(activity, config, adContext);
        this.listener = listener;
    }

    public ListenerAdapter(Context context, AdConfig config, AdResult listener, AdContext adContext) {
        super(context, config, adContext);
        this.listener = listener;
    }

    @Override
    public AdStatus deliverJson(int apiId, JSONObject data) {
        try {
            if (listener != null) {
                listener.deliverJson(apiId, data);
                return AdStatus.Success;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached both when the listener is null and after a caught exception, with the same
        // status.
        return AdStatus.Exception;
    }

    @Override
    public AdStatus deliverEvent(AdEvent ev) {

        try {
            if (listener != null) {

                listener.deliverEvent(ev);

                return AdStatus.Success;
            }
        } catch (Exception e) {

            e.printStackTrace();

        }

        return AdStatus.Exception;
    }
}
