/*
 * Exercises the result screen's popup menu after a real query for 提莫 at spinner position 1 against
 * the local stats-site server. Following stores the result in the database only once, and both
 * share paths end in Android's share chooser, whose text the tests read back.
 */
package com.taltalix.lolrank.lolrank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.taltalix.lolrank.db.ResultInfoDBOpenHelper;
import com.taltalix.lolrank.model.ResultRankInfo;
import com.taltalix.lolrank.model.ShareCalLevel;
import com.taltalix.lolrank.service.ShareService;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultActionsTest {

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
	 * Polls until bt_menu exists, which marks the result screen as shown.
	 */
	private void showResult() throws Exception {
		activity = TestApp.launchWithAreas();
		TestApp.query(activity, 1, "提莫");
		TestApp.waitFor(() -> activity.findViewById(R.id.bt_menu) != null);
	}

	/** 菜单, then the popup's button */
	private void menu(int button) {
		activity.findViewById(R.id.bt_menu).performClick();
		// The popup's buttons are not in the activity's view tree, so the button is looked up in
		// the content of the last PopupWindow Robolectric recorded.
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(button).performClick();
	}

	private String sharedText() {
		// Takes the next Intent the activity started; the share stub wraps its ACTION_SEND in a
		// chooser, so the send Intent travels in EXTRA_INTENT.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The two-argument getParcelableExtra exists only from API 33, so this test needs
		// Robolectric to run at that SDK level or later.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		return send.getStringExtra(Intent.EXTRA_TEXT);
	}

	@Test
	public void followStoresTheResultOnce() throws Exception {
		showResult();
		menu(R.id.bt_attention);
		assertEquals("已成功关注此玩家", ShadowToast.getTextOfLatestToast());
		// The second press finds the stored row and refuses to add a duplicate.
		menu(R.id.bt_attention);
		assertEquals("该玩家已关注，请勿重复关注！", ShadowToast.getTextOfLatestToast());

		// A separate helper opens the same database; a single row proves the second follow wrote
		// nothing.
		List<ResultRankInfo> all = new ResultInfoDBOpenHelper(activity).queryAll();
		assertEquals(1, all.size());
		ResultRankInfo info = all.get(0);
		// Spinner position 1 is stored as area ID "2", so the stored area is the ID, not the
		// position.
		assertEquals("2", info.getUser().getArea());
		assertEquals("提莫|大师|2500|2800|512|62%|17200", String.join("|", info.getUserName(), info.getLevel(),
				info.getRank(), info.getHideRank(), info.getWinNum(), info.getWinRate(), info.getPower()));
		assertEquals("隐藏分高的有些离谱，掉打当前段位小朋友！！", info.getNotice());
		// The designation is stored on its own, without the power that the screen prints in front
		// of it.
		assertEquals("超越天际的存在!!!", info.getDesignation());
	}

	@Test
	public void shareHandsTheResultToTheShareSheet() throws Exception {
		showResult();
		menu(R.id.bt_share);
		// The share stub appends the app link after one space to the text it is given.
		assertEquals("所属大区 2 玩家ID 提莫 段位 大师 rank分 2500 隐藏分 2800 战斗力 17200 获得称号 超越天际的存在!!!"
				+ "LOL RANK 战斗力 查询 对我的评价 隐藏分高的有些离谱，掉打当前段位小朋友！！ http://app.example/lolr", sharedText());
	}

	@Test
	public void shareLevelResSharesThePrediction() throws Exception {
		activity = TestApp.launch();
		// Calls ShareService directly, so no query or menu is needed, only a launched activity and
		// one of its views.
		ShareService.getInstance().shareLevelRes(activity.findViewById(R.id.ll_content),
				new ShareCalLevel("2", "提莫", "2800", "华贵铂金Ⅰ", "荣耀黄金Ⅲ"));
		assertEquals("2 ：提莫 ， 保守预测S6初始段位为： 荣耀黄金Ⅲ ，S6赛季最高初始段位可达： 华贵铂金Ⅰ ， 不服来干！"
				+ " http://app.example/lolr", sharedText());
	}
}
