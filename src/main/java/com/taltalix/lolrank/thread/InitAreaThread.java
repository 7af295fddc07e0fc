/*
 * Loads the area list from InitAreaService on a worker thread and gives it to the caller's Handler
 * as a list of string maps. At most one message is posted per run: what 1 with the maps on
 * success, or what 4 with an error text when initArea throws IOException.
 */
package com.taltalix.lolrank.thread;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taltalix.lolrank.interf.HandlerInteger;
import com.taltalix.lolrank.model.Area;
import com.taltalix.lolrank.service.InitAreaService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InitAreaThread extends Thread implements HandlerInteger{

	private static final String TAG = "InitAreaThread";
	private Handler handler;
	public InitAreaThread(Handler handler){
		this.handler = handler;
	}
	@Override
	public void run() {
		// The thread was built without a Runnable, so this call does nothing; the real work
		// follows.
		super.run();
		InitAreaService service = InitAreaService.getInstance();
		try {
			List<Area> areas = service.initArea();
			List<Map<String,String>> listAreaMap = new ArrayList<Map<String,String>>(); 
			// An empty result posts no message, so the Handler hears nothing in that case.
			if(areas.isEmpty() || areas.size() <= 0){
				Log.i(TAG, "");
			} else {
				for(Area area : areas){
					Map<String,String> areaMap = new HashMap<String,String>();
					areaMap.put("areaId", area.getId());
					areaMap.put("areaName", area.getName());
					listAreaMap.add(areaMap);
				}
				Message msg = new Message();
				msg.what = 1;
				msg.obj = listAreaMap;
				handler.sendMessage(msg);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.e(TAG,"初始化大区失败");
			Message msg = new Message();
			msg.what = 4;
			msg.obj = "初始化大区失败";
			handler.sendMessage(msg);
		}
	}

}
