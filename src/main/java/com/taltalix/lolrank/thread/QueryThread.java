/*
 * Runs a rank query for one User off the calling thread and reports to the Handler: what 3 with
 * the RankInfo on success, or what 6 with no payload when queryRank throws IOException.
 */
package com.taltalix.lolrank.thread;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taltalix.lolrank.interf.HandlerInteger;
import com.taltalix.lolrank.model.RankInfo;
import com.taltalix.lolrank.model.User;
import com.taltalix.lolrank.service.QueryService;

import java.io.IOException;

public class QueryThread extends Thread implements HandlerInteger{

	private static final String TAG = "QueryThread";
	private Handler handler;
	private QueryService service;
	private User user;
	public QueryThread(Handler handler,User user){
		this.handler = handler;
		this.user = user;
	}
	@Override
	public void run(){
		service = QueryService.getInstance();
		try {
			// The same Handler is passed into queryRank and also used for the final message below.
			RankInfo rankInfo = service.queryRank(user,handler);
			Message msg = new Message();
			msg.what = 3;
			msg.obj = rankInfo;
			handler.sendMessage(msg);
		} catch (IOException e) {
			e.printStackTrace();
			Log.i(TAG,"");
			Message msg = new Message();
			msg.what = 6;
			handler.sendMessage(msg);
		}
	}
}
