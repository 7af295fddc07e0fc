/*
 * Looks up a player by posting area and name to a rank page and reading fixed cell positions from
 * its table. It then fetches a power value from a second page and combines both into a RankInfo.
 * Input problems are reported to the caller's Handler as Messages and signalled by a null return.
 * Network failures, and a missing power value, propagate as IOException. Both requests block, so
 * calls belong on a worker thread.
 */
package com.taltalix.lolrank.service;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.taltalix.lolrank.interf.HandlerInteger;
import com.taltalix.lolrank.model.RankInfo;
import com.taltalix.lolrank.model.User;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class QueryService implements HandlerInteger{
    private static final String TAG = "QueryService";
    private static QueryService instance = new QueryService();
    private static final String RANKURL = "http://db.52pk.com/lol/rankinfo";
    private static final String POWERURL = "http://lolbox.duowan.com/playerDetail.php";
    private QueryService(){}
    public static QueryService getInstance(){
        return instance;
    }
    /**
     * Returns null after sending what 5 when the area is null or empty, or what 2 when the result
     * table has too few cells. The name is sent as-is, so null or empty names still reach the
     * server.
     */
    public RankInfo queryRank(User user, Handler handler) throws IOException {
        Connection connection = Jsoup.connect(RANKURL);
        RankInfo rankInfo;
        if(user.getArea()!=null&& !user.getArea().equals("")){
            Map<String,String> data = new HashMap<>();
            data.put("area",user.getArea());
            data.put("userName",user.getUserName());
            Connection.Response response = connection.data(data)
                   .timeout(5000)
                   .ignoreContentType(true)
                   .method(Connection.Method.POST).execute();
            String body = response.body();
            Log.i(TAG,body);
            Document doc = Jsoup.parse(body);
            Elements gameInfos = doc.select("#gameInfo tr td");
            Log.i(TAG,gameInfos.toString());
           // Only the odd indices 1 to 11 are read, so more than 11 cells are needed for index 11
           // to exist.
           if(gameInfos!=null&&!gameInfos.equals("")&&gameInfos.size()>11){
               String userName = gameInfos.get(1).text().trim();
               String level = gameInfos.get(3).text().trim();
               String rank = gameInfos.get(5).text().trim();
               String hideRank = gameInfos.get(7).text().trim();
               String winNum = gameInfos.get(9).text().trim();
               String winRate = gameInfos.get(11).text().trim();
               // The power request runs only after the rank table parses. If it throws, no
               // RankInfo is built and the IOException reaches the caller.
               String power = queryPower(user);
               rankInfo = new RankInfo(userName,level,rank,hideRank,winNum,winRate,power);
               Log.i(TAG,rankInfo.toString());
           }else{
               Message msg = new Message();
               msg.what = 2;
               msg.obj = "玩家ID不存在";
               handler.sendMessage(msg);
               rankInfo = null;
           }
        }else{
            Message msg = new Message();
            msg.what = 5;
            msg.obj = "请选择大区";
            handler.sendMessage(msg);
            rankInfo = null;
        }
        return rankInfo;
    }

    /**
     * Sends area and name as GET query parameters and takes the trimmed text of the first span
     * inside an element with class fighting. If no such span exists it throws, so the whole query
     * fails rather than returning an empty power.
     */
    private String queryPower(User user) throws IOException {
        Connection connection = Jsoup.connect(POWERURL);
        Map<String,String> data=new HashMap<>();
        data.put("serverName",user.getArea());
        data.put("playerName",user.getUserName());
        Connection.Response response = connection.ignoreContentType(true).timeout(5000).data(data).method(Connection.Method.GET).execute();
        String body = response.body();
        Document doc = Jsoup.parse(body);
        Element powerSpan = doc.select(".fighting span").first();
        if(powerSpan==null){
            throw new IOException("未找到战斗力");
        }
        String power = powerSpan.text().trim();
        Log.i(TAG,"power="+power);
        return power;
    }
}
