package com.taltalix.lolrank.lolrank;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import statssite.StatsSiteServer;

/**
 * Test helper: the stats-site stand-in on a free loopback port with the JVM's proxy setting pointed at it,
 * the app's start and query as a user does them, and a wait that runs the main looper meanwhile.
 */
public class TestApp {

	private static StatsSiteServer server;

	public static void startSites() throws IOException {
		server = new StatsSiteServer(0);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getPort()));
	}

	/** The port stays the proxy, so the sites no longer answer. */
	public static void stopSites() {
		server.stop();
	}

	public static void waitFor(BooleanSupplier done) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Thread.sleep(10);
		}
	}

	public static MainActivity launch() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Launches MainActivity and waits until its spinner lists the areas. */
	public static MainActivity launchWithAreas() throws InterruptedException {
		MainActivity activity = launch();
		Spinner spinner = activity.findViewById(R.id.sp_area);
		waitFor(() -> spinner.getAdapter() != null);
		return activity;
	}

	/** Chooses the area at this position, types the name and presses 查询. */
	public static void query(Activity activity, int area, String userName) throws InterruptedException {
		((Spinner) activity.findViewById(R.id.sp_area)).setSelection(area);
		((EditText) activity.findViewById(R.id.et_user_name)).setText(userName);
		activity.findViewById(R.id.bt_query).performClick();
	}
}
