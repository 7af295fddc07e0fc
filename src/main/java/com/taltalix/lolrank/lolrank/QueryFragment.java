/*
 * Lets the user pick a region and a player name, runs a rank query off the UI thread, and swaps in
 * a result screen when the query succeeds. onCreateView inflates the layout, adds an ad banner and
 * starts InitAreaThread, which reports back through the handler with what=1 carrying the region
 * list. That message stores the list and fills the spinner. Selecting a row sets areaId, and the
 * query button builds a User from areaId and the trimmed name, then starts QueryThread. Every
 * thread result arrives at the one handler, which is where areaList is set and the screen changes.
 */
package com.taltalix.lolrank.lolrank;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.taltalix.lolrank.interf.HandlerInteger;
import com.taltalix.lolrank.model.RankInfo;
import com.taltalix.lolrank.model.User;
import com.taltalix.lolrank.service.InitAreaService;
import com.taltalix.lolrank.thread.InitAreaThread;
import com.taltalix.lolrank.thread.QueryThread;

import java.util.List;
import java.util.Map;

import net.youmi.android.banner.AdSize;
import net.youmi.android.banner.AdView;

public class QueryFragment extends Fragment implements
		HandlerInteger {

	private View view;  //用于代替findViewById方法

	private static final String TAG = "QueryFragement";  //日志

	private List<Map<String, String>> areaList;  //区域列表集合
	private String areaId;  //用户选择的区域ID

	private User user;  //用户对象

	private Button bt_query;  //查询按钮

	private Spinner spinner;  //选项框

	private InitAreaService service;  //初始化区域业务逻辑类

	/**
	 * Created with the no-argument constructor, so it is bound to the Looper of the thread that
	 * constructs the fragment; both worker threads receive it and post here, which is where the
	 * views are touched.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				// Message codes: 1 is the region list, 2, 4 and 5 carry an error string, 3 carries
				// the RankInfo result, and 6 is a plain failure.
				case 1:  //初始化赛区集合
					// Unchecked cast: obj must be a list of maps holding the keys "areaId" and
					// "areaName", or the adapter and onItemSelected will find nothing.
					List<Map<String, String>> adapterList = (List<Map<String, String>>) msg.obj;
					// 保存adapterList，用于之后选择赛区
					areaList = adapterList;

					service = InitAreaService.getInstance();
					// Each row's "areaId" and "areaName" values go into tv_area_id and
					// tv_area_name, in that order.
					service.initAreaSpinner(spinner, view.getContext(), adapterList, R.layout.sp_area_list_item,
							new String[]{"areaId", "areaName"}, new int[]{R.id.tv_area_id, R.id.tv_area_name});

					break;
				// These codes expect msg.obj to be a String, because it is cast directly for the
				// toast text.
				case 2:
				case 4:
				case 5:
					// 显示错误信息
					Toast.makeText(view.getContext(), (String) msg.obj, Toast.LENGTH_SHORT).show();
					break;
				case 3: //查询成功
					RankInfo rankInfo = (RankInfo) msg.obj;
					// A null result under code 3 gets the same toast as code 6.
					if (rankInfo != null) {
						// 显示查询结果
						ResultFragment resultFragment = ResultFragment.newInstance(rankInfo, user);
						FragmentManager fm = getFragmentManager();
						// The manager can be null once the fragment is detached; the result is
						// then dropped without any message.
						if (fm != null) {
							FragmentTransaction ft = fm.beginTransaction();
							// The result fragment replaces this one inside ll_content, and no
							// back-stack entry is added.
							ft.replace(R.id.ll_content, resultFragment);
							ft.commit();
						}

					} else {
						Toast.makeText(view.getContext(), "查询玩家信息失败", Toast.LENGTH_SHORT).show();
					}

					break;
				case 6:
					Toast.makeText(view.getContext(), "查询玩家信息失败", Toast.LENGTH_SHORT).show();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * 初始化有米广告
	 */
	private void initYouMiAd() {
		AdView adView = new AdView(view.getContext(), AdSize.FIT_SCREEN);
		LinearLayout adLayout = view.findViewById(R.id.adLayout);
		adLayout.addView(adView);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		view = inflater.inflate(R.layout.query_fragment, null);

		initYouMiAd();  //初始化有米广告

		// 初始化区域列表框
		spinner = view.findViewById(R.id.sp_area);
		// areaList stays null until message 1 arrives, but the adapter is set only after areaList
		// is assigned, so selection events always see a list.
		new InitAreaThread(handler).start();

		// 添加区域列表框事件监听
		spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Log.i(TAG, "position=" + position);
				// The loop only matches i == position, so it is a direct lookup: for position 2,
				// areaId becomes areaList.get(2).get("areaId").
				for (int i = 0; i < areaList.size(); i++) {
					if (position == i) {
						areaId = areaList.get(position).get("areaId");
						Log.i(TAG, "areaId=" + areaId);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				Log.i(TAG, "没有选择任何Item");
			}
		});

		// 查询按钮
		bt_query = view.findViewById(R.id.bt_query);
		// 查询事件
		bt_query.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Inside onClick, view is the fragment's root field; the view parameter of
				// onItemSelected above shadows it only within that method.
				EditText et_userName = view.findViewById(R.id.et_user_name);
				String userName = et_userName.getText().toString().trim();

				// 创建用户
				user = new User(areaId, userName);
				// 开启查询线程
				new QueryThread(handler, user).start();

			}
		});


		return view;
	}
}
