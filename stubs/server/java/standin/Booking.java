// Stand-in server endpoints: home and booking: drivers, trip and car types, previews, bookings, flights, terminals, fences, versions.
// Data: standin/booking.json. Prices come from the car type's price rule and the route (1.3 x the straight line, at 30 km/h,
// as the route-search stand-in drives it); bookings become orders in server.orders (through Trips.book: one shape, NotPaid
// until paid), in the JSON form of RouteStateResponse.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.map;

/**
 * Registers the booking and home endpoints on the StandInServer and answers them from
 * booking.json, which the constructor reads once, so a test can append to flights before the calls
 * run. Previews and bookings share checkFence and price. For carpool calls (ServiceType 1),
 * checkFence uses ray casting to find the drop-off (TripType 1) or the pick-up inside a fence
 * polygon. book refuses a user who already has an order whose Status is not in DONE, and returns
 * WANTDRIVEROFFLINE instead of an id when a wanted driver is not logged in. It then creates the
 * order through Trips.book and copies the call's fields into it. callCar and cancel act only on
 * orders still in Registered status.
 */
public final class Booking {
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE;
    static final List<String> DONE = Arrays.asList("Completed", "Cancel", "Invalidation", "Overdue");
    private final StandInServer server;
    private final JsonObject data;
    /** Flights by number, as booking.json lists them ("DepTime"/"ArrTime" of the day asked); a test may add one. */
    public final JsonArray flights;

    private Booking(StandInServer server) {
        this.server = server;
        data = JsonParser.parseReader(new InputStreamReader(Booking.class.getResourceAsStream("booking.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        flights = data.getAsJsonArray("Flights");
    }

    static Booking install(StandInServer server) {
        Booking b = new Booking(server);
        server.on("getRoundDrivers", b::roundDrivers);
        server.on("getOpenTripType", call -> typeIds(b.data.getAsJsonObject("TripTypes").getAsJsonArray(call.param("ActivityType"))));
        server.on("getCarTypes", call -> b.carTypes(Integer.parseInt(call.param("ServiceTypeId"))));
        for (String m : new String[]{"previewBooking", "previewStation", "previewAppointment", "previewInterCity", "previewInstantOrder"}) {
            server.on(m, b::preview);
        }
        for (String m : new String[]{"addBooking", "addBookingStation", "addBookingAppointment", "addBookingIntercity"}) {
            server.on(m, b::book);
        }
        // an instant call waits for a driver (Registered) and is paid when the trip ends
        server.on("addInstantOrder", call -> {
            String bid = b.book(call);
            server.orders.get(bid).put("Status", "Registered");
            return map("BookingId", bid);
        });
        server.on("callCar", b::callCar);
        server.on("cancelBooking", b::cancel);
        server.on("getPickUpTimeRange", Booking::timeRange);
        server.on("getAirLineInfo", b::flights);
        server.on("getShareTime", Booking::shareTime);
        server.on("getCityRimOpen", call -> {
            List<Object> open = new ArrayList<>();
            for (JsonElement t : b.data.getAsJsonArray("Terminals")) open.add(map("TerminalID", t.getAsJsonObject().get("TerminalID")));
            return map("CityTerminal", open);
        });
        server.on("getTerminal", call -> b.inCity("Terminals", call.param("CityId")));
        server.on("getStation", call -> b.inCity("Stations", call.param("CityId")));
        server.on("getAcrossToCityList", call -> {
            JsonElement list = b.data.getAsJsonObject("InterCities").get(call.param("CityId"));
            return list == null ? new JsonArray() : list;
        });
        server.on("getDriverInfoByLicense", b::driverByLicense);
        server.on("getRecentOrder", b::recentOrder);
        server.on("checkUserIsPay", b::unpaid);
        server.on("getFenceNew", call -> b.data.get("Fences"));
        server.on("getFence", call -> {
            Map<String, Object> fences = new LinkedHashMap<>();
            for (JsonElement f : b.data.getAsJsonArray("Fences")) {
                fences.put(f.getAsJsonObject().get("CityId").getAsString(), f.getAsJsonObject().get("ShareArea"));
            }
            return fences;
        });
        server.on("getUpdateInfo", call -> b.data.get("Version"));
        server.on("getPrivacyInfo", call -> b.data.get("Version"));
        server.on("getLatestVersion", call -> b.data.get("LatestVersion"));
        return b;
    }

    private Object roundDrivers(StandInServer.Call call) {
        double lat = Double.parseDouble(call.param("Latitude")), lng = Double.parseDouble(call.param("Longitude"));
        List<Map<String, Object>> near = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("Drivers")) {
            JsonObject d = e.getAsJsonObject();
            double metres = metres(lat, lng, d.get("Latitude").getAsDouble(), d.get("Longitude").getAsDouble());
            if (d.get("LoginState").getAsInt() == 0 && metres < 5000) {
                Map<String, Object> bean = map("Code", d.get("Code").getAsString());
                bean.put("Latitude", d.get("Latitude"));
                bean.put("Longitude", d.get("Longitude"));
                bean.put("Direction", d.get("Direction"));
                bean.put("Distance", Math.round(metres));
                bean.put("Time", Math.max(1, minutes(metres)));
                near.add(bean);
            }
        }
        near.sort((a, b) -> Long.compare((Long) a.get("Distance"), (Long) b.get("Distance")));
        Map<String, Object> drivers = map("Standard", data.get("Standard"));
        drivers.put("AroundDrivers", near);
        return drivers;
    }

    private List<JsonObject> carTypes(int serviceType) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("CarTypes")) {
            for (JsonElement s : e.getAsJsonObject().getAsJsonArray("ServiceTypes")) {
                if (s.getAsInt() == serviceType) types.add(e.getAsJsonObject());
            }
        }
        types.sort((a, b) -> a.get("CarTypeSort").getAsInt() - b.get("CarTypeSort").getAsInt());
        return types;
    }

    private JsonObject carType(StandInServer.Call call) {
        for (JsonElement e : data.getAsJsonArray("CarTypes")) {
            if (e.getAsJsonObject().get("CarTypeId").getAsString().equals(call.param("CarTypeId"))) return e.getAsJsonObject();
        }
        throw new StandInServer.Refused("请选择车型");
    }

    /** The price of the ride the call describes: the car type's rule over the route; carpool seats are each charged. */
    private Map<String, Object> price(StandInServer.Call call) {
        JsonObject type = carType(call);
        double metres = metres(number(call, "PickupLatitude"), number(call, "PickupLongitude"), number(call, "DestLatitude"), number(call, "DestLongitude")) * 1.3;
        double km = Math.round(metres / 100) / 10.0;
        long min = minutes(metres / 1.3);
        double price = type.get("StartingPrice").getAsDouble() + km * type.get("PerKm").getAsDouble() + min * type.get("PerMinute").getAsDouble();
        if (number(call, "ServiceType") == 1) price *= Math.max(1, number(call, "SeatNum"));
        price = Math.round(price * 10) / 10.0;
        Map<String, Object> ext = map("EstimatedMile", km);
        ext.put("EstimatedTime", min);
        Map<String, Object> p = map("TotalPrice", price);
        p.put("ActualPrice", price);
        p.put("EstimatedTotalPrice", price);
        p.put("EstimatedActualPrice", price);
        p.put("BookingExt", ext);
        return p;
    }

    private Object preview(StandInServer.Call call) {
        checkFence(call);
        Map<String, Object> info = map("PickupTime", pickupTime(call));
        info.put("Passengers", call.body.get("Passengers"));
        info.put("BookingExt", price(call));
        info.put("ValidJson", call.body);
        return info;
    }

    /** Carpool pick-ups and drop-offs in a city with fences must lie inside one of them. */
    private void checkFence(StandInServer.Call call) {
        if (number(call, "ServiceType") != 1) return;
        String area = number(call, "TripType") == 6 ? "CrossArea" : "ShareArea";
        double lat = number(call, number(call, "TripType") == 1 ? "DestLatitude" : "PickupLatitude");
        double lng = number(call, number(call, "TripType") == 1 ? "DestLongitude" : "PickupLongitude");
        for (JsonElement f : data.getAsJsonArray("Fences")) {
            for (JsonElement polygon : f.getAsJsonObject().getAsJsonArray(area)) {
                if (contains(polygon.getAsJsonArray(), lat, lng)) return;
            }
        }
        throw new StandInServer.Refused("请在服务范围内用车");
    }

    private String book(StandInServer.Call call) {
        Map<String, Object> user = server.user(call);
        if (recent(call) != null) throw new StandInServer.Refused("您有未完成的订单，请先完成");
        String wanted = call.param("WantDriverCode");
        JsonObject driver = wanted == null || wanted.isEmpty() ? null : driver(wanted);
        if (driver != null && driver.get("LoginState").getAsInt() != 0 && !"true".equals(call.param("IsForceDriver"))) {
            return "WANTDRIVEROFFLINE";
        }
        checkFence(call);
        Map<String, Object> price = price(call);
        long now = System.currentTimeMillis();
        Map<String, Object> order = Trips.book(server, (String) user.get("Phone"), (int) number(call, "ServiceType"),
                (int) number(call, "TripType"), (Double) price.get("ActualPrice"));
        order.put("SeatNum", (int) number(call, "SeatNum"));
        for (String key : new String[]{"FlightNo", "TakeOffStation", "ArriveStation", "ContactNumber", "PickupAddress", "DestAddress", "WantDriverCode"}) {
            order.put(key, call.param(key));
        }
        for (String key : new String[]{"PickupLatitude", "PickupLongitude", "DestLatitude", "DestLongitude"}) order.put(key, number(call, key));
        order.put("PickupTime", pickupTime(call));
        int span = data.get("CallSpanTime").getAsInt();
        order.put("CallSpanTime", span);
        order.put("InstantTaxiEndTime", now + span * MINUTE);
        Map<String, Object> ext = map("ActualMile", ((Map<?, ?>) price.get("BookingExt")).get("EstimatedMile"));
        ext.put("ActualTime", ((Map<?, ?>) price.get("BookingExt")).get("EstimatedTime"));
        order.put("BookingExt", ext);
        JsonObject type = carType(call);
        order.put("CarTypeName", type.get("CarTypeName").getAsString());
        order.put("CarTypeCover", type.get("CarTypeCover").getAsString());
        return (String) order.get("BookingID");
    }

    private Object callCar(StandInServer.Call call) {
        Map<String, Object> order = server.orders.get(call.param("BookingId"));
        if (order == null || !"Registered".equals(order.get("Status"))) throw new StandInServer.Refused("订单状态已改变");
        long now = System.currentTimeMillis();
        int span = data.get("CallSpanTime").getAsInt();
        order.put("Cdt", now);
        order.put("InstantTaxiEndTime", now + span * MINUTE);
        Map<String, Object> answer = map("EndDateTime", now + span * MINUTE);
        answer.put("CallSpanTime", span);
        return answer;
    }

    /** A booking no driver has taken yet is cancelled free of charge. */
    private Object cancel(StandInServer.Call call) {
        Map<String, Object> order = server.orders.get(call.param("BookingId"));
        if (order == null || !server.user(call).get("Phone").equals(order.get("Phone")) || !"Registered".equals(order.get("Status"))) {
            throw new StandInServer.Refused("订单状态已改变");
        }
        order.put("Status", "Cancel");
        order.put("NotPaidPrice", 0.0);
        return true;
    }

    /** Flights leave no earlier than 2 h after the pick-up of a drop-off and are met 30 min after landing; others from 30 min on, for a week. */
    private static Object timeRange(StandInServer.Call call) {
        long now = System.currentTimeMillis();
        String takeOff = call.param("TakeOffTime"), arrive = call.param("ArriveTime");
        long min = now + 30 * MINUTE, max = now + 7 * 24 * HOUR;
        int trip = (int) number(call, "TripType");
        if (trip == 2 && takeOff != null && !"0".equals(takeOff)) {
            max = Long.parseLong(takeOff) - 2 * HOUR;
            min = Math.max(min, max - 3 * HOUR);
        } else if (trip == 1 && arrive != null && !"0".equals(arrive)) {
            min = Math.max(now, Long.parseLong(arrive) + 30 * MINUTE);
            max = min + 3 * HOUR;
        }
        if (max < min) throw new StandInServer.Refused("已超过可预约时间");
        Map<String, Object> range = map("ServiceType", (int) number(call, "ServiceType"));
        range.put("TripType", trip);
        range.put("MinDateTime", min);
        range.put("MaxDateTime", max);
        return range;
    }

    private Object flights(StandInServer.Call call) {
        List<Object> found = new ArrayList<>();
        for (JsonElement e : flights) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (!f.get("FlightNo").getAsString().equalsIgnoreCase(call.param("FlightNo"))) continue;
            f.addProperty("Id", f.get("FlightNo").getAsString() + call.param("FlightDate"));
            for (String end : new String[]{"Dep", "Arr"}) {
                long time = f.has(end + "Time") ? at(call.param("FlightDate"), f.get(end + "Time").getAsString()) : f.get("Flight" + end + "timePlanDate").getAsLong();
                f.addProperty("Flight" + end + "timePlanDate", time);
                JsonObject terminal = f.has(end + "TerminalId") ? find("Terminals", "TerminalID", f.get(end + "TerminalId").getAsString()) : null;
                if (terminal != null) {
                    f.addProperty(end + "Latitude", terminal.get("Latitude").getAsString());
                    f.addProperty(end + "Longitude", terminal.get("Longitude").getAsString());
                    f.addProperty(end + "AirPortFullName", terminal.get("AirportFullName").getAsString());
                    f.addProperty("Flight" + end + "Terminal", terminal.get("Terminal").getAsString());
                }
            }
            found.add(f);
        }
        return found;
    }

    /** Carpool to the airport: the car leaves 4 to 3 hours before take-off; too late once that has begun. */
    private static Object shareTime(StandInServer.Call call) {
        long takeOff = (long) number(call, "TakeOffTime");
        if (takeOff - 4 * HOUR < System.currentTimeMillis()) throw new StandInServer.Refused("该航班已超过拼车预约时间");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Map<String, Object> time = map("StartTime", f.format(takeOff - 4 * HOUR));
        time.put("EndTime", f.format(takeOff - 3 * HOUR));
        return time;
    }

    private Object driverByLicense(StandInServer.Call call) {
        JsonObject d = driver(call.param("License"));
        if (d == null) throw new StandInServer.Refused("未找到该司机");
        JsonObject type = find("CarTypes", "CarTypeId", d.get("CarTypeId").getAsString());
        Map<String, Object> info = map("DriverId", d.get("DriverId"));
        info.put("Code", d.get("Code"));
        info.put("Capacity", d.get("Capacity"));
        info.put("LoginState", d.get("LoginState"));
        Map<String, Object> carType = map("CarTypeId", type.get("CarTypeId"));
        carType.put("CarTypeName", type.get("CarTypeName"));
        info.put("CarTypes", Arrays.asList(carType));
        return info;
    }

    /** The user's latest order still going or waiting for payment. */
    private Object recentOrder(StandInServer.Call call) {
        Map<String, Object> latest = recent(call);
        if (latest == null) return null;
        Map<String, Object> recent = new LinkedHashMap<>();
        for (String key : new String[]{"BookingID", "ServiceType", "TripType", "Status"}) recent.put(key, String.valueOf(latest.get(key)));
        return recent;
    }

    private Map<String, Object> recent(StandInServer.Call call) {
        for (Map<String, Object> o : server.ordersOf(call)) {
            if (!DONE.contains(o.get("Status"))) return o;
        }
        return null;
    }

    /** A cancelled order whose cancel fee is not paid. */
    private Object unpaid(StandInServer.Call call) {
        Map<String, Object> user = server.user(call);
        for (Map<String, Object> o : server.orders.values()) {
            Object due = o.get("NotPaidPrice");
            if (user.get("Phone").equals(o.get("Phone")) && "Cancel".equals(o.get("Status")) && due instanceof Number && ((Number) due).doubleValue() > 0) {
                Map<String, Object> pay = map("IsExist", true);
                pay.put("BookingId", o.get("BookingID"));
                pay.put("Hint", "您有一笔取消订单爽约金未支付");
                return pay;
            }
        }
        return map("IsExist", false);
    }

    private JsonObject driver(String codeOrLicense) {
        for (JsonElement e : data.getAsJsonArray("Drivers")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("Code").getAsString().equals(codeOrLicense) || d.get("License").getAsString().equalsIgnoreCase(codeOrLicense)) return d;
        }
        return null;
    }

    private JsonObject find(String table, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private List<JsonElement> inCity(String table, String cityId) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (cityId == null || e.getAsJsonObject().get("CityID").getAsString().equals(cityId)) list.add(e);
        }
        return list;
    }

    private static List<Object> typeIds(JsonArray ids) {
        List<Object> types = new ArrayList<>();
        for (JsonElement id : ids == null ? new JsonArray() : ids) types.add(map("TypeId", id));
        return types;
    }

    private static long pickupTime(StandInServer.Call call) {
        String t = call.param("PickupTime");
        return t == null || t.equals("0") ? System.currentTimeMillis() : (long) Double.parseDouble(t);
    }

    private static double number(StandInServer.Call call, String key) {
        String v = call.param(key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static long at(String date, String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(date + " " + time).getTime();
        } catch (ParseException e) {
            throw new StandInServer.Refused("航班日期有误");
        }
    }

    private static long minutes(double metres) {
        return Math.round(metres * 1.3 / (30_000 / 60.0));
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static boolean contains(JsonArray polygon, double lat, double lng) {
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            JsonObject a = polygon.get(i).getAsJsonObject(), b = polygon.get(j).getAsJsonObject();
            double ay = a.get("Lat").getAsDouble(), ax = a.get("Lng").getAsDouble(), by = b.get("Lat").getAsDouble(), bx = b.get("Lng").getAsDouble();
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }
}
