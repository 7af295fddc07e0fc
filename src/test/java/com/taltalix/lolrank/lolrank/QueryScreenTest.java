/*
 * Drives the query screen in Robolectric against the local stats-site server, which TestApp starts
 * before each test and stops after it. The tests cover the first screen and its area spinner, a
 * successful query that swaps in the result views, and the toast for each failure: unreachable
 * sites, an unknown player, a partial rank row, and a player the power site does not know. Each
 * wait goes through TestApp.waitFor, which idles the main looper while it polls, so any posted UI
 * updates actually run.
 */
package com.taltalix.lolrank.lolrank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QueryScreenTest {

	private MainActivity activity;

	@Before
	public void startSites() throws Exception {
		TestApp.startSites();
	}

	@After
	public void stopSites() {
		TestApp.stopSites();
	}

	/**
	 * Reads a TextView's text by id; an id that is missing from the screen throws
	 * NullPointerException, so the test fails at once.
	 */
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsQueryScreenWithAreas() throws Exception {
		activity = TestApp.launchWithAreas();
		assertNotNull(activity.findViewById(R.id.adLayout));
		assertNotNull(activity.findViewById(R.id.et_user_name));
		Button query = activity.findViewById(R.id.bt_query);
		assertEquals("查询", query.getText().toString());
		// A height above zero shows that a layout pass ran after setup made the activity visible.
		assertTrue(query.getHeight() > 0);
		Spinner spinner = activity.findViewById(R.id.sp_area);
		// The three areas are served by the stats-site server, and the spinner rows are maps keyed
		// by areaName and areaId.
		assertEquals(3, spinner.getCount());
		assertEquals("祖安", ((Map<?, ?>) spinner.getItemAtPosition(1)).get("areaName"));
	}

	@Test
	public void queryShowsResultScreen() throws Exception {
		activity = TestApp.launchWithAreas();
		TestApp.query(activity, 1, "提莫");
		TestApp.waitFor(() -> activity.findViewById(R.id.tv_rs_user_name) != null);
		// The spinner is gone, so the result views replaced the query views instead of being added
		// beside them.
		assertNull(activity.findViewById(R.id.sp_area));
		assertEquals("提莫", text(R.id.tv_rs_user_name));
		assertEquals("大师", text(R.id.tv_rs_level));
		assertEquals("2500", text(R.id.tv_rs_rank));
		assertEquals("2800", text(R.id.tv_rs_hide_rank));
		assertEquals("512", text(R.id.tv_rs_win_num));
		assertEquals("62%", text(R.id.tv_rs_win_rate));
		// Power and designation share one TextView, joined by two spaces.
		assertEquals("17200  超越天际的存在!!!", text(R.id.tv_rs_power));
		assertEquals("隐藏分高的有些离谱，掉打当前段位小朋友！！", text(R.id.res_tv_notice));
	}

	@Test
	public void sitesDownAtStartThenNoArea() throws Exception {
		// Stopping the server before launch leaves the proxy pointing at a closed port, so the
		// area request fails and the spinner has nothing to select.
		TestApp.stopSites();
		activity = TestApp.launch();
		TestApp.waitFor(() -> ShadowToast.showedToast("初始化大区失败"));
		activity.findViewById(R.id.bt_query).performClick();
		TestApp.waitFor(() -> ShadowToast.showedToast("请选择大区"));
	}

	@Test
	public void unknownNameThenSitesDownOnQuery() throws Exception {
		activity = TestApp.launchWithAreas();
		TestApp.query(activity, 0, "提莫");  // 提莫 plays in 祖安, not in 艾欧尼亚
		TestApp.waitFor(() -> ShadowToast.showedToast("玩家ID不存在"));
		// Stopping the server mid-test turns the next query into a network failure, so its message
		// differs from the unknown-ID one.
		TestApp.stopSites();
		TestApp.query(activity, 1, "提莫");
		TestApp.waitFor(() -> ShadowToast.showedToast("查询玩家信息失败"));
		// After a failed query the query screen stays in place.
		assertNotNull(activity.findViewById(R.id.sp_area));
	}

	@Test
	public void partialResultOrNoPowerFailsOnQueryScreen() throws Exception {
		activity = TestApp.launchWithAreas();
		TestApp.query(activity, 2, "小刚");  // the rank site shows only part of 小刚's row
		// A partial row raises both toasts, so the wait holds until both have been shown, not just
		// either one.
		TestApp.waitFor(() -> ShadowToast.showedToast("玩家ID不存在") && ShadowToast.showedToast("查询玩家信息失败"));
		// Clearing the recorded toasts stops the next wait from being satisfied by the 查询玩家信息失败
		// toast already shown.
		ShadowToast.reset();
		TestApp.query(activity, 2, "瑞兹");  // the power site doesn't know 瑞兹
		TestApp.waitFor(() -> ShadowToast.showedToast("查询玩家信息失败"));
		assertNotNull(activity.findViewById(R.id.sp_area));
	}
}
