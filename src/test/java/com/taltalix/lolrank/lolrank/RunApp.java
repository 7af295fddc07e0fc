package com.taltalix.lolrank.lolrank;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (mvn -B test -Dtest=RunApp): the stats-site stand-in on a free loopback port,
 * MainActivity in Robolectric, then the texts of the first screen and the areas its spinner shows.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() throws Exception {
		TestApp.startSites();
		MainActivity activity = TestApp.launchWithAreas();
		print(activity.findViewById(R.id.ll_content));
		Spinner spinner = activity.findViewById(R.id.sp_area);
		for (int i = 0; i < spinner.getCount(); i++) {
			Map<?, ?> area = (Map<?, ?>) spinner.getItemAtPosition(i);
			System.out.println("大区: " + area.get("areaId") + " " + area.get("areaName"));
		}
		TestApp.stopSites();
	}

	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup && !(view instanceof Spinner)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
