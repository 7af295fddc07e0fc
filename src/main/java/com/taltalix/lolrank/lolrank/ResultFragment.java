/*
 * Shows one queried player's stats and rates them, then offers a popup menu to follow or share
 * that player. newInstance serializes a RankInfo and a User into the arguments Bundle, and
 * onCreateView reads them back and fills the text views. When rank, hidden rank and power all
 * parse as integers, CalculateService turns the hidden-minus-shown rank gap and the power into
 * text. Those values are then bundled into mRankInfo. The menu button and both popup buttons share
 * one onClick. Following writes mRankInfo to the database unless the user already exists there,
 * and sharing passes the same object to ShareService.
 */
package com.taltalix.lolrank.lolrank;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.taltalix.lolrank.db.ResultInfoDBOpenHelper;
import com.taltalix.lolrank.model.RankInfo;
import com.taltalix.lolrank.model.ResultRankInfo;
import com.taltalix.lolrank.model.User;
import com.taltalix.lolrank.service.CalculateService;
import com.taltalix.lolrank.service.ShareService;

/**
 * Acts as its own click listener, so one onClick dispatches by view id for the menu button and for
 * both popup buttons.
 */
public class ResultFragment extends Fragment implements View.OnClickListener {

	private static final String TAG = "ResultFragment";  //日志

	private View view;  //用于替代findViewById
	private CalculateService service;  //计算服务

	private ResultInfoDBOpenHelper resultInfoDB;  //数据库对象

	private PopupWindow popupWindow;  //弹出框
	private Button bt_attention;  //关注按钮（popupWindow）
	private Button bt_share;  //分享按钮（popupWindow）

	private Button bt_menu;  //菜单按钮

	//rs代表 ResultFragment
	private TextView tv_userName;  //玩家id
	private TextView tv_level;  //玩家等级
	private TextView tv_rank;  //玩家显示排名
	private TextView tv_hideRank;  //玩家隐藏排名
	private TextView tv_winNum;  //玩家胜场
	private TextView tv_winRate;  //玩家胜率
	private TextView tv_power;  //玩家战力
	private TextView tv_notice;  //通知栏

	/**
	 * Set only when rank, hideRank and power all parse; otherwise it stays null, and follow and
	 * share receive null.
	 */
	private ResultRankInfo mRankInfo;  //排名信息类
	private User mUser;  //用户类

	/**
	 * 初始化组件
	 */
	private void initComponent() {
		// A new database helper is made each time the view is created, and the follow action
		// closes it after inserting.
		resultInfoDB = new ResultInfoDBOpenHelper(view.getContext());

		tv_userName = view.findViewById(R.id.tv_rs_user_name);
		tv_level = view.findViewById(R.id.tv_rs_level);
		tv_rank = view.findViewById(R.id.tv_rs_rank);
		tv_hideRank = view.findViewById(R.id.tv_rs_hide_rank);
		tv_winNum = view.findViewById(R.id.tv_rs_win_num);
		tv_winRate = view.findViewById(R.id.tv_rs_win_rate);
		tv_power = view.findViewById(R.id.tv_rs_power);
		tv_notice = view.findViewById(R.id.res_tv_notice);

		bt_menu = view.findViewById(R.id.bt_menu);
		bt_menu.setOnClickListener(this);
	}

	/**
	 * The keys "rankInfo" and "user" must match the ones read in onCreateView; both objects go
	 * into the Bundle through Serializable.
	 */
	public static ResultFragment newInstance(RankInfo rankInfo, User user) {

		ResultFragment resultFragment = new ResultFragment();
		// 创建bundle对象，用于保存数据
		Bundle bundle = new Bundle();
		// 将数据放到bundle中
		bundle.putSerializable("rankInfo", rankInfo);
		bundle.putSerializable("user", user);
		// 将bundle保存到fragment中
		resultFragment.setArguments(bundle);

		return resultFragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.result_fragment, null);
		// 初始化组件
		initComponent();
		service = CalculateService.getInstance();

		// 从bundle中拿出已传过来的参数
		RankInfo rankInfo = (RankInfo) getArguments().getSerializable("rankInfo");
		User user = (User) getArguments().getSerializable("user");
		mUser = user;

		// 将数据显示在控件中
		if (rankInfo != null) {
			Log.i(TAG, rankInfo.toString());

			String userName = rankInfo.getUserName();
			String level = rankInfo.getLevel();
			String rank = rankInfo.getRank();
			String hideRank = rankInfo.getHideRank();
			String winNum = rankInfo.getWinNum();
			String winRate = rankInfo.getWinRate();
			String power = rankInfo.getPower();

			tv_userName.setText(userName);
			tv_level.setText(level);
			tv_rank.setText(rank);
			tv_hideRank.setText(hideRank);
			tv_winNum.setText(winNum);
			tv_winRate.setText(winRate);

			try {
				// Example: rank "120" and hideRank "150" give dif = 150 - 120 = 30, which is
				// passed to calRank; any non-numeric value jumps to the catch block.
				int rankInt = Integer.parseInt(rank);
				int hideRankInt = Integer.parseInt(hideRank);
				int powerInt = Integer.parseInt(power);
				// 计算两个排名之间的差值，作为返回参数返回
				int dif = hideRankInt - rankInt;
				// 计算排名，并获得评级
				String notice = service.calRank(dif);
				// 输出评级
				tv_notice.setText(notice);
				// 计算战斗力，并显示评级
				String designation = service.calPower(powerInt, tv_power);
				// 输出战斗力和评级
				tv_power.setText(power + "  " + designation);
				// 建立对象，以便以后插入数据库使用
				ResultRankInfo resultRankInfo = new ResultRankInfo(userName, level, rank, hideRank,
						winNum, winRate, power, user, notice, designation);
				// 将对象存到fragment中
				mRankInfo = resultRankInfo;

			} catch (NumberFormatException e) {
				// 显示错误信息
				e.printStackTrace();
				// On a parse failure only the raw power is shown, tv_notice keeps its layout text
				// and mRankInfo is not built.
				tv_power.setText(power);
			}

		} else {
			Log.i(TAG, "rankinfo为空");
		}

		return view;
	}

	/**
	 * 初始化对话框
	 */
	public void initPopupWindowView() {
		View popView = getActivity().getLayoutInflater().inflate(R.layout.popup_item, null, false);
		// The window size is fixed at 160 by 200 pixels and is not derived from the content.
		popupWindow = new PopupWindow(popView, 160, 200);
		popupWindow.setOutsideTouchable(true);// 允许在窗口外点击使窗口消失
		// 响应事件
		bt_attention = popView.findViewById(R.id.bt_attention);
		bt_share = popView.findViewById(R.id.bt_share);
		bt_share.setOnClickListener(this);
		bt_attention.setOnClickListener(this);
		// 点击窗口外部关闭窗口
		popView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();// 关闭
					popupWindow = null;
				}
				return false;
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_attention:  // “关注”按钮
				Log.i(TAG, "bt_attention");
				// 如果玩家还没有被关注过
				if (!resultInfoDB.userIsExits(mUser)) {
					// 将数据插入数据库
					if (resultInfoDB.insert(mRankInfo) == -1L) {
						Log.i(TAG, "插入数据失败");
						Toast.makeText(view.getContext(), "关注失败", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(view.getContext(), "已成功关注此玩家", Toast.LENGTH_SHORT).show();
						Log.i(TAG, "插入数据成功");
					}
					// The helper is closed only on the insert path, not when the user already
					// exists.
					resultInfoDB.close();
				} else {
					Log.i(TAG, "玩家已关注");
					Toast.makeText(view.getContext(), "该玩家已关注，请勿重复关注！", Toast.LENGTH_SHORT).show();
				}
				// 关闭popupWindow
				popupWindow.dismiss();
				break;
			case R.id.bt_share:  // “分享”按钮
				Log.i(TAG, "bt_share");
				// This local variable shadows the CalculateService field named service.
				ShareService service = ShareService.getInstance();
				service.shareResultRankInfo(view, mRankInfo);
				// 关闭popupWindow
				popupWindow.dismiss();
				break;
			case R.id.bt_menu:  // “菜单”按钮
				// 显示菜单
				if (popupWindow != null && popupWindow.isShowing()) {
					popupWindow.dismiss();
				} else {
					initPopupWindowView();
					// popupWindow出现在某个位置的正下方
					popupWindow.showAsDropDown(v);
					Log.i(TAG, "bt_menu");
				}
				break;
			default:
				break;
		}
	}
}
