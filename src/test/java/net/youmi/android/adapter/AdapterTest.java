/*
 * Checks the ad adapters as plain JUnit tests. AdapterFactory builds a layer only for format 103
 * with types 0 to 3. ListenerAdapter forwards deliveries to its AdResult, answering
 * AdStatus.Success when the callback returns and AdStatus.Exception when the callback is missing
 * or throws.
 */
package net.youmi.android.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import net.youmi.android.adapter.impl.BannerAdapter;
import net.youmi.android.adapter.impl.InterstitialAdapter;
import net.youmi.android.adapter.impl.NativeAdapter;
import net.youmi.android.adapter.impl.VideoAdapter;
import net.youmi.android.core.ads.engine.AdStatus;
import net.youmi.android.core.ads.engine.event.AdEvent;

import org.json.JSONObject;
import org.junit.Test;

public class AdapterTest {

	@Test
	public void factoryCreatesTheLayersOfFormat103Only() {
		AdapterFactory factory = new AdapterFactory();
		// Types map in order: 0 banner, 1 interstitial, 2 video, 3 native; type 4 falls outside
		// and gives null.
		assertTrue(factory.createLayer(103, 0) instanceof BannerAdapter);
		assertTrue(factory.createLayer(103, 1) instanceof InterstitialAdapter);
		assertTrue(factory.createLayer(103, 2) instanceof VideoAdapter);
		assertTrue(factory.createLayer(103, 3) instanceof NativeAdapter);
		assertNull(factory.createLayer(103, 4));
		// Format 102 gives null even for a type that format 103 accepts, and isSupported rejects
		// 104.
		assertNull(factory.createLayer(102, 0));
		assertFalse(factory.isSupported(104));
	}

	@Test
	public void listenerAdapterHandsOnToItsAdResult() {
		// One-element arrays let the anonymous AdResult record what it received, because an inner
		// class can capture only effectively final locals.
		JSONObject[] json = new JSONObject[1];
		AdEvent[] event = new AdEvent[1];
		// The cast selects the Context constructor; forwarding needs neither the context nor the
		// two other null arguments.
		ListenerAdapter adapter = new ListenerAdapter((Context) null, null, new AdResult() {
			public void deliverJson(int apiId, JSONObject data) {
				json[0] = data;
			}

			public void deliverEvent(AdEvent ev) {
				event[0] = ev;
			}
		}, null);
		JSONObject data = new JSONObject();
		AdEvent ev = new AdEvent();
		assertEquals(AdStatus.Success, adapter.deliverJson(1, data));
		assertEquals(AdStatus.Success, adapter.deliverEvent(ev));
		// assertSame shows that the adapter passes on the very objects it received, not copies.
		assertSame(data, json[0]);
		assertSame(ev, event[0]);
	}

	@Test
	public void listenerAdapterWithoutOrFailingAdResultAnswersException() {
		// With no AdResult to deliver to, the adapter answers Exception instead of throwing.
		ListenerAdapter none = new ListenerAdapter((Context) null, null, null, null);
		assertEquals(AdStatus.Exception, none.deliverJson(1, new JSONObject()));
		assertEquals(AdStatus.Exception, none.deliverEvent(new AdEvent()));
		ListenerAdapter failing = new ListenerAdapter((Context) null, null, new AdResult() {
			public void deliverJson(int apiId, JSONObject data) {
				throw new IllegalStateException();
			}

			public void deliverEvent(AdEvent ev) {
				throw new IllegalStateException();
			}
		}, null);
		// A throwing callback is caught and also answered as Exception, so the caller never sees
		// the IllegalStateException.
		assertEquals(AdStatus.Exception, failing.deliverJson(1, new JSONObject()));
		assertEquals(AdStatus.Exception, failing.deliverEvent(new AdEvent()));
	}
}
