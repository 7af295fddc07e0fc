/*
 * Starts the app by inflating activity_main and, on a fresh start only, adding a QueryFragment to
 * ll_content; on a restored start the fragment manager brings back the earlier fragments instead.
 */
package com.taltalix.lolrank.lolrank;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {

	private static final String TAG = "MainActivity";  //日志

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// 显示查询页面，之后由QueryFragment替换为结果页面
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction().add(R.id.ll_content, new QueryFragment()).commit();
		}
	}
}
