// Stand-in server endpoints: cities, addresses, messages, settings, web pages, the server-error test calls.
// Data: standin/places.json. A user's address book ("AddressBook") and read messages ("ReadMessages") live in
// the user's map. The eight test calls answer HTTP 499 with an EventData JSON (EventType Frame, Toast, Version or
// UrlForward; EventData {DataType, Data, Buttons}). Pages under /publicView(s)/ are plain HTML pages.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static standin.StandInServer.map;

/**
 * Installs the place, address, message and page endpoints from places.json, storing its cities
 * array in server.cities, where sign-in also reads it through cityAt. Each user's address book and
 * set of read message ids are kept in the user's map and created on first use. getMessageData
 * marks every item it returns as read, so an item shows IsRead false only the first time a page
 * includes it. The fixed 499 answers are built once and thrown from their handlers; frameBooking
 * and toastBooking build theirs on each call, using the first order that ordersOf gives. cityAt
 * treats a degree as 111 km and scales longitude by the cosine of the latitude.
 */
final class Places {
    private static final int APK_KB = 2048;

    private Places() {
    }

    static void install(StandInServer server) {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                Places.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray cities = server.cities = data.getAsJsonArray("cities");
        server.on("fetchEstablishedCities", call -> cities);
        server.on("getTerminalRimOpenCity", call -> {
            JsonArray ids = data.getAsJsonObject("terminalCities").getAsJsonArray(call.param("TerminalID"));
            JsonArray open = new JsonArray();
            for (JsonElement city : cities) {
                if (ids != null && ids.contains(city.getAsJsonObject().get("CityId"))) open.add(city);
            }
            return open;
        });
        server.on("getHotPOINew", call -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement poi : data.getAsJsonArray("hotPois")) {
                JsonObject p = poi.getAsJsonObject();
                String city = call.param("City"), keywords = call.param("Keywords");
                if ((city == null || p.get("cityname").getAsString().contains(city))
                        && (keywords == null || p.get("name").getAsString().contains(keywords))) {
                    found.add(poi);
                }
            }
            int size = Integer.parseInt(call.param("PageSize")), from = Integer.parseInt(call.param("PageIndex")) * size;
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("status", "1");
            answer.put("info", "OK");
            answer.put("count", found.size());
            answer.put("pois", found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
            return answer;
        });
        server.on("isLocationValidate", call -> {
            JsonObject city = cityAt(cities, Double.parseDouble(call.param("Latitude")), Double.parseDouble(call.param("Longitude")));
            if (city == null) throw new StandInServer.Refused("该地点暂未开通服务");
            return city;
        });
        server.on("getUserAddressBook", call -> book(server, call));
        server.on("updateAddressBook", call -> {
            List<Map<String, Object>> book = book(server, call);
            String id = call.param("ID");
            for (Map<String, Object> a : book) {
                if (!a.get("ID").equals(id) && a.get("Address").equals(call.param("Address"))
                        && a.get("AddressType").equals(call.param("AddressType"))) {
                    throw new StandInServer.Refused("该地点已存在");
                }
            }
            Map<String, Object> address = new LinkedHashMap<>();
            for (Map<String, Object> a : book) {
                if (a.get("ID").equals(id)) address = a;
            }
            if (address.isEmpty()) book.add(address);
            address.put("ID", id == null || id.isEmpty() ? UUID.randomUUID().toString() : id);
            for (String key : new String[]{"Address", "ServiceCity", "AddressType", "ServiceType"}) {
                address.put(key, call.param(key));
            }
            address.put("Longitude", Double.parseDouble(call.param("Longitude")));
            address.put("Latitude", Double.parseDouble(call.param("Latitude")));
            return true;
        });
        server.on("deleteAddressBook", call -> book(server, call).removeIf(a -> a.get("ID").equals(call.param("ID"))));
        server.on("getMessageData", call -> {
            @SuppressWarnings("unchecked")
            Set<String> read = (Set<String>) server.user(call).computeIfAbsent("ReadMessages", k -> new HashSet<String>());
            JsonArray all = data.getAsJsonArray("messages");
            int size = Integer.parseInt(call.param("PageSize")), from = (Integer.parseInt(call.param("PageIndex")) - 1) * size;
            JsonArray items = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) {
                JsonObject item = all.get(i).getAsJsonObject().deepCopy();
                item.addProperty("IsRead", !read.add(item.get("ID").getAsString()));
                items.add(item);
            }
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("TotalCount", all.size());
            answer.put("Items", items);
            return answer;
        });
        server.on("signOut", call -> {
            Map<String, Object> user = server.userByToken(call.token);
            if (user != null) user.remove("Token");
            return new JsonObject();
        });
        JsonObject pages = data.getAsJsonObject("pages");
        for (String prefix : new String[]{"/publicView/", "/publicViews/"}) {
            server.context(prefix, exchange -> {
                JsonElement title = pages.get(exchange.getRequestURI().getPath());
                page(exchange, title == null ? 404 : 200,
                        "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1></body></html>");
            });
        }
        String coupons = server.url() + "/publicView/index.html#/couponList";
        // the upgrade's download: an installer of APK_KB kilobytes, the FileSize the Version answer carries
        server.context("/api/AppVersion/DownApk", exchange -> StandInServer.send(exchange, 200,
                "application/vnd.android.package-archive", new byte[APK_KB * 1024]));
        on499(server, "version", answer("Version", "Version", map("VersionNum", "200", "FileSize", APK_KB,
                "DownLoadUrl", "/api/AppVersion/DownApk?versionNum=200", "Notification", "新版本已发布", "IsCoerceUpdate", "false")));
        on499(server, "urlforward", answer("UrlForward", "Url", map("Url", coupons)));
        on499(server, "frameText", answer("Frame", "Text", map("Text", "服务暂时不可用"), map("ButtonText", "知道了", "ButtonType", "Close")));
        on499(server, "frameUrl", answer("Frame", "Url", map("Text", "您有新的优惠券"),
                map("ButtonText", "查看", "ButtonType", "OK", "Data", map("Type", "Url", "Url", coupons)), map("ButtonText", "关闭", "ButtonType", "Close")));
        on499(server, "toastText", answer("Toast", "Text", map("Text", "请求过于频繁")));
        on499(server, "toastUrl", answer("Toast", "Url", map("Text", "请查看优惠券", "Url", coupons)));
        server.on("frameBooking", call -> {
            throw answer("Frame", "Booking", map("Text", "您有一个进行中的订单"), map("ButtonText", "查看", "ButtonType", "OK",
                    "Data", map("Type", "Booking", "BookingId", latestOrder(server, call))), map("ButtonText", "关闭", "ButtonType", "Close"));
        });
        server.on("toastBooking", call -> {
            throw answer("Toast", "Booking", map("Text", "您有一个进行中的订单", "BookingId", latestOrder(server, call)));
        });
    }

    /** The open city within 60 km of a point, or null. */
    static JsonObject cityAt(JsonArray cities, double lat, double lng) {
        for (JsonElement city : cities) {
            JsonObject c = city.getAsJsonObject();
            double dLat = c.get("Lat").getAsDouble() - lat, dLng = (c.get("Lng").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
            if (Math.sqrt(dLat * dLat + dLng * dLng) * 111 < 60) return c;
        }
        return null;
    }

    // the id of the user's last order
    private static Object latestOrder(StandInServer server, StandInServer.Call call) {
        List<Map<String, Object>> mine = server.ordersOf(call);
        if (mine.isEmpty()) throw new StandInServer.Refused("没有订单");
        return mine.get(0).get("BookingID");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> book(StandInServer server, StandInServer.Call call) {
        return (List<Map<String, Object>>) server.user(call).computeIfAbsent("AddressBook", k -> new ArrayList<Map<String, Object>>());
    }

    private static void on499(StandInServer server, String method, StandInServer.Status answer) {
        server.on(method, call -> {
            throw answer;
        });
    }

    @SafeVarargs
    private static StandInServer.Status answer(String type, String dataType, Map<String, Object> data, Map<String, Object>... buttons) {
        return new StandInServer.Status(499, map("EventType", type, "EventData", map("DataType", dataType, "Data", data, "Buttons", buttons)));
    }

    private static void page(HttpExchange exchange, int code, String html) throws IOException {
        StandInServer.send(exchange, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
