// Stand-in for the AMap track service, served by StandInServer under /track (the track stand-in's amap.track.url):
// terminals (drivers) by name with their latest point; GET /terminal/list?name=.. and /terminal/latest?tid=..
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Track {
    private static final Gson GSON = new Gson();
    private final Map<String, Long> tids = new ConcurrentHashMap<>();
    private final Map<Long, Map<String, Object>> latest = new ConcurrentHashMap<>();

    /** The terminal named name (a driver) is at lat,lng now; returns its terminal id. */
    public synchronized long locate(String name, double lat, double lng) {
        long tid = tids.computeIfAbsent(name, n -> tids.size() + 1L);
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("location", lng + "," + lat);
        point.put("locatetime", System.currentTimeMillis());
        latest.put(tid, point);
        return tid;
    }

    void serve(HttpExchange exchange) throws IOException {
        Map<String, String> query = StandInServer.query(exchange);
        Map<String, Object> answer = new LinkedHashMap<>();
        Map<String, Object> data = new LinkedHashMap<>();
        answer.put("errcode", 10000);
        answer.put("errmsg", "OK");
        if (exchange.getRequestURI().getPath().endsWith("/terminal/list")) {
            List<Map<String, Object>> results = new ArrayList<>();
            Long tid = tids.get(String.valueOf(query.get("name")));
            if (tid != null) results.add(Map.of("tid", tid, "name", query.get("name")));
            data.put("results", results);
        } else {
            Map<String, Object> point = latest.get(Long.parseLong(query.getOrDefault("tid", "0")));
            if (point == null) {
                answer.put("errcode", 20009);
                answer.put("errmsg", "no such terminal");
            } else {
                data.put("latestPoint", point);
            }
        }
        answer.put("data", data);
        StandInServer.send(exchange, 200, null, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
