/*
 * Downloads a page with Jsoup and turns each option inside the element with id area into an Area,
 * holding the option's value as id and its visible text as name. Separately, it binds prepared
 * rows to a Spinner through a SimpleAdapter. The two methods share no state, and the adapter
 * method takes maps rather than Area objects.
 */
package com.taltalix.lolrank.service;

import android.content.Context;
import android.util.Log;
import android.widget.SimpleAdapter;
import android.widget.Spinner;

import com.taltalix.lolrank.model.Area;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class InitAreaService {
    private static final String TAG = "InitAreaService";
    private static InitAreaService instance = new InitAreaService();
    private static final String url = "http://db.52pk.com/lol/rank";
    private InitAreaService(){}
    public static InitAreaService getInstance() { return instance;}
    /**
     * Blocks on a network request with a 5-second timeout, so it must not run on the Android main
     * thread, which rejects network calls. Connection failures and timeouts surface as
     * IOException. Options keep page order, and the list is empty when the selector matches
     * nothing.
     */
    public List<Area> initArea() throws IOException {
        List<Area> list = new ArrayList<>();

        Connection connection = Jsoup.connect(url);
        Connection.Response response = connection.method(Connection.Method.GET)
                .ignoreContentType(true)
                .timeout(5000)
                .execute();
        String body = response.body();
        Log.i(TAG,body);
        Document doc = Jsoup.parse(body);
        Elements areas = doc.select("#area option");
        for(Element area :areas){
            String id = area.attr("value");
            String name = area.text();
            Area areaInfo = new Area(id,name);
            Log.i(TAG,areaInfo.toString());
            list.add(areaInfo);
        }
        return list;
    }

    public void initAreaSpinner(Spinner spinner , Context context, List<Map<String, String>> adapterList, int layout,
                                String[] from, int[] to){
        // from and to must line up index by index. Each map key in from fills the view with the id
        // at the same position in to, inside layout.
        SimpleAdapter adapter = new SimpleAdapter(context, adapterList, layout, from,to);
        spinner.setAdapter(adapter);



    }

}
