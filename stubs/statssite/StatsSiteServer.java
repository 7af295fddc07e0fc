// Stand-in for the two stats web sites that the app reads, which these machines can't reach.
package statssite;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the app's three requests from stats-sites.txt beside this file:
 * GET /lol/rank (the area list), POST /lol/rankinfo with area and userName (the player's ranks),
 * GET /playerDetail.php with serverName and playerName (the player's fighting power).
 * The app reaches it through the JVM's proxy setting: http.proxyHost=127.0.0.1, http.proxyPort=its port.
 * On its own: java -cp target/classes statssite.StatsSiteServer PORT
 */
public class StatsSiteServer {

	private static final String TAG = "StatsSiteServer";
	private static final String DATA = "stats-sites.txt";

	private final Map<String, String> areas = new LinkedHashMap<>();  // area id -> name
	private final Map<String, String[]> players = new HashMap<>();  // area id + tab + name -> the player's line
	private final HttpServer server;

	public StatsSiteServer(int port) throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				StatsSiteServer.class.getResourceAsStream(DATA), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null; ) {
				String[] f = line.split("\t");
				if (f[0].equals("area")) {
					areas.put(f[1], f[2]);
				} else if (f[0].equals("player")) {
					players.put(f[1] + "\t" + f[2], f);
				}
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/lol/rank", exchange -> {
			StringBuilder sb = new StringBuilder("<select id=\"area\">");
			for (Map.Entry<String, String> area : areas.entrySet()) {
				sb.append("<option value=\"").append(area.getKey()).append("\">").append(area.getValue()).append("</option>");
			}
			reply(exchange, sb.append("</select>").toString());
		});
		server.createContext("/lol/rankinfo", exchange -> {
			Map<String, String> form = decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String[] p = players.get(form.get("area") + "\t" + form.get("userName"));
			if (p == null) {
				reply(exchange, "<p>没有找到该玩家</p>");
				return;
			}
			String[] labels = {"玩家", "段位", "rank分", "隐藏分", "胜场", "胜率"};
			StringBuilder sb = new StringBuilder("<table id=\"gameInfo\">");
			for (int i = 0; i < labels.length && i + 2 < p.length; i++) {  // a short line gives a partial result
				sb.append("<tr><td>").append(labels[i]).append("</td><td>").append(p[i + 2]).append("</td></tr>");
			}
			reply(exchange, sb.append("</table>").toString());
		});
		server.createContext("/playerDetail.php", exchange -> {
			Map<String, String> query = decode(exchange.getRequestURI().getRawQuery());
			String[] p = players.get(query.get("serverName") + "\t" + query.get("playerName"));
			reply(exchange, p == null || p.length < 9 ? "<p>没有找到该玩家</p>" : "<div class=\"fighting\">战斗力 <span>" + p[8] + "</span></div>");
		});
	}

	private static Map<String, String> decode(String form) {
		Map<String, String> map = new HashMap<>();
		if (form != null) {
			for (String pair : form.split("&")) {
				String[] kv = pair.split("=", 2);
				map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return map;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void start() {
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		StatsSiteServer site = new StatsSiteServer(Integer.parseInt(args[0]));
		site.start();
		System.out.println(TAG + " on 127.0.0.1:" + site.getPort());
	}
}
