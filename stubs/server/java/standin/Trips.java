// Stand-in server endpoints: order states, cancel, evaluate, pay, wallet, alarm, trip list, and the dispatch calls tests use.
// An order is owned by the user whose phone is its "Phone". WeChat and Alipay are billing stand-ins: they answer
// an unpaid trade, which only a test's own call (paid) settles.
package standin;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class Trips {
    private static final AtomicInteger SEQ = new AtomicInteger(1000);
    private static final long PAY_MINUTES = 15;

    private Trips() {
    }

    static void install(StandInServer server) {
        server.on("getRouteStateInfo", call -> order(server, call.param("BookingId")));
        server.on("getRouteList", call -> {
            int page = Integer.parseInt(call.param("PageIndex"));
            return page(server.ordersOf(call), page, 10);
        });
        server.on("deleteOrder", call -> {
            Map<String, Object> o = order(server, call.param("BookingId"));
            if (!Booking.DONE.contains(o.get("Status"))) {
                throw new StandInServer.Refused("行程未结束,不能删除");
            }
            return server.orders.remove(o.get("BookingID")) != null;
        });
        server.on("getConfirmArrive", call -> confirmArrive(server, call.param("BookingId")));
        server.on("isConfirmArrive", call -> confirmArrive(server, call.param("bookingId")));
        server.on("getCommentTagInfo", call -> List.of(tag("1", "准时到达", 5), tag("2", "车内整洁", 5),
                tag("3", "绕路", 1), tag("4", "态度差", 1)));
        server.on("isCommentSuccess", call -> {
            Map<String, Object> o = order(server, call.param("BID"));
            if (!"Completed".equals(o.get("Status"))) throw new StandInServer.Refused("行程未完成,不能评价");
            o.put("IsComment", true);
            o.put("Comment", server.gson.fromJson(call.body, Map.class));
            return true;
        });
        server.on("shareCoupon", call -> {
            Map<String, Object> coupon = new LinkedHashMap<>();
            coupon.put("ActivityTitle", "分享得优惠券");
            coupon.put("Title", "送你一张乘车优惠券");
            coupon.put("Describe", "行程 " + order(server, call.param("BookingId")).get("OrderNo"));
            coupon.put("ActivityUrlPath", server.url() + "/web/coupon?id=" + call.param("BookingId"));
            coupon.put("IsExpire", false);
            return coupon;
        });
        server.on("getCancelDetail", call -> {
            Map<String, Object> o = order(server, call.param("BookingId"));
            Map<String, Object> d = new LinkedHashMap<>();
            for (String k : new String[]{"BookingID", "OrderNo", "ServicePhone", "PickupTime", "PickupAddress",
                    "PickupLatitude", "PickupLongitude", "DestAddress", "DestLatitude", "DestLongitude", "CancelPrice", "ShareInfo"}) {
                d.put(k, o.get(k));
            }
            d.put("UnpaidMoney", o.get("NotPaidPrice"));
            d.put("PayedMoney", o.get("PayedMoney"));
            d.put("RebateType", num(o, "NotPaidPrice") > 0 ? 2 : 1);
            return d;
        });
        server.on("getOtherPassengerInfo", call -> {
            Object driver = order(server, call.param("BookingId")).get("DID");
            List<Map<String, Object>> others = new ArrayList<>();
            for (Map<String, Object> o : server.orders.values()) {
                if (driver != null && driver.equals(o.get("DID")) && !o.get("BookingID").equals(call.param("BookingId"))) {
                    others.add(new LinkedHashMap<>());
                }
            }
            return others;
        });
        server.on("getPickUpCode", call -> qrCode((String) order(server, call.param("BookingId")).get("OrderNo")));
        server.on("getContaceList", call -> contacts(server.user(call)));
        server.on("sendContactMsg", call -> {
            Map<String, Object> user = server.user(call);
            if (contacts(user).isEmpty()) throw new StandInServer.Refused("请先添加紧急联系人");
            Map<String, Object> sms = new LinkedHashMap<>();
            sms.put("BookingId", call.param("BookingId"));
            sms.put("CurrentPath", call.param("CurrentPath"));
            sms.put("To", contacts(user));
            list(user, "Sms").add(sms);
            return true;
        });
        server.on("getAlarmNumber", call -> "110");
        server.on("getPayment", call -> pay(server, call, false));
        server.on("payForCancel", call -> pay(server, call, true));
        server.on("getBalanceInfo", call -> {
            Map<String, Object> user = server.user(call);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("ID", "W" + user.get("Phone"));
            b.put("UserID", user.get("Phone"));
            b.put("Balance", balance(user));
            b.put("BlockedBalance", 0);
            b.put("EnableBalance", balance(user));
            return b;
        });
        server.on("getMoneyBagList", call -> {
            Map<String, Object> user = server.user(call);
            if (!("W" + user.get("Phone")).equals(call.param("WalletID"))) throw new StandInServer.Refused("钱包不存在");
            List<Map<String, Object>> ledger = new ArrayList<>(list(user, "Ledger"));
            java.util.Collections.reverse(ledger);
            return page(ledger, Integer.parseInt(call.param("PageIndex")), Integer.parseInt(call.param("PageSize")));
        });
        server.on("getPayBag", call -> {
            double amount = Double.parseDouble(call.param("Amount"));
            if (amount <= 0) throw new StandInServer.Refused("充值金额错误");
            return trade(server, server.user(call), call.param("PayMethod"), null, amount);
        });
    }

    /** A new order of the user (Phone), unpaid when it has a price, like a booking the app made. */
    public static Map<String, Object> book(StandInServer server, String phone, int serviceType, int tripType, double price) {
        long now = System.currentTimeMillis();
        String id = "B" + SEQ.incrementAndGet();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("BookingID", id);
        o.put("OrderNo", "NO" + id);
        o.put("Phone", phone);
        o.put("Status", price > 0 ? "NotPaid" : "Registered");
        o.put("ServiceType", serviceType);
        o.put("TripType", tripType);
        o.put("CityId", "510100");
        o.put("SeatNum", 1);
        o.put("ContactNumber", phone);
        o.put("ServicePhone", "4000000000");
        o.put("CarTypeName", "舒适型");
        o.put("PickupTime", now + 3600_000);
        o.put("Cdt", now);
        o.put("Mdt", now);
        o.put("ShareInfo", StandInServer.map("ShareTitle", "行程分享", "Describe", "我正在乘车出行，查看我的行程：",
                "ShareUrl", server.url() + "/publicViews/shareTrip.html?id=" + id));
        o.put("PickupAddress", "天府广场");
        o.put("PickupLatitude", 30.657);
        o.put("PickupLongitude", 104.066);
        o.put("DestAddress", "双流国际机场");
        o.put("DestLatitude", 30.578);
        o.put("DestLongitude", 103.947);
        o.put("ActualPrice", price);
        o.put("NotPaidPrice", price);
        o.put("PayedMoney", 0.0);
        o.put("IsComment", false);
        server.orders.put(id, o);
        return o;
    }

    /** Dispatch: a driver accepts the order. Each dispatch call pushes its code to the user over the broker (may be null) and returns the push. */
    public static String accept(StandInServer server, Broker broker, String bid, String driverCode, String driverName) {
        Map<String, Object> o = server.orders.get(bid);
        o.put("DID", "D" + driverCode);
        o.put("DriverCode", driverCode);
        o.put("DriverName", driverName);
        o.put("DriverPhone", "139" + driverCode);
        o.put("DriverRate", "5.0");
        o.put("CarLicense", "川A" + driverCode);
        o.put("CarColor", "白色");
        o.put("CarModel", "大众帕萨特");
        state(o, "BookSuccess", null);
        return push(server, broker, o, 2160, "派单成功");
    }

    /** Dispatch: the driver drives toward the passenger (PickUp; a carpool seat's ToSend) or, when aboard, toward the
     * destination (a seat from the airport: its trip begins). */
    public static String moveDriver(StandInServer server, Broker broker, String bid, double lat, double lng) {
        Map<String, Object> o = server.orders.get(bid);
        String driver = o.get("CityId") + "_" + o.get("DriverCode");
        server.track.locate(driver, lat, lng);
        if (broker != null) broker.publish("dispatch_driver/location/" + driver, server.gson.toJson(Map.of("Latitude", lat, "Longitude", lng)));
        if (!"BookSuccess".equals(o.get("Status")) || fromAirport(o) && !"Aboard".equals(o.get("ChildStatus"))) return null;
        state(o, "InHand", fromAirport(o) ? null : carpool(o) ? "ToSend" : "PickUp");
        return push(server, broker, o, 2170, "司机已发车");
    }

    /** Dispatch: the driver waits at the pick-up point (a carpool seat: PickUp; from the airport the order stays booked). */
    public static String arrive(StandInServer server, Broker broker, String bid) {
        Map<String, Object> o = server.orders.get(bid);
        state(o, fromAirport(o) ? "BookSuccess" : "InHand", carpool(o) ? "PickUp" : "Wait");
        return push(server, broker, o, 2180, "司机已到达");
    }

    /** Dispatch: the passenger is aboard. */
    public static String startTrip(StandInServer server, Broker broker, String bid) {
        Map<String, Object> o = server.orders.get(bid);
        state(o, fromAirport(o) ? "BookSuccess" : "InHand", "Aboard");
        return push(server, broker, o, 2190, "行程开始");
    }

    private static boolean carpool(Map<String, Object> o) {
        return ((Number) o.get("ServiceType")).intValue() == 1;
    }

    // a carpool seat from the airport: the passengers board at the terminal before the car leaves
    private static boolean fromAirport(Map<String, Object> o) {
        return carpool(o) && ((Number) o.get("TripType")).intValue() == 1;
    }

    /** Dispatch: the driver ends the trip at the destination. */
    public static String endTrip(StandInServer server, Broker broker, String bid) {
        Map<String, Object> o = server.orders.get(bid);
        o.put("ActualArriveTime", System.currentTimeMillis());
        state(o, "Arrived", null);
        return push(server, broker, o, 2200, "行程结束");
    }

    /** The cancel page's call: after the driver waits at the pick-up point, a no-show fee is due. */
    public static String cancel(StandInServer server, Broker broker, String bid, double fee) {
        Map<String, Object> o = server.orders.get(bid);
        boolean due = "Wait".equals(o.get("ChildStatus"));
        double refund = num(o, "PayedMoney");
        o.put("CancelPrice", due ? fee : 0.0);
        o.put("NotPaidPrice", due ? fee : 0.0);
        if (refund > 0 && server.users.containsKey(o.get("Phone"))) ledger(server.users.get(o.get("Phone")), 3, o, refund);
        o.put("PayedMoney", 0.0);
        state(o, "Cancel", null);
        return push(server, broker, o, 2150, "行程取消");
    }

    // the push message, published on "/msg/push/<the app's JPush registration id>" (the user's ClientId);
    // returned for the JPush stand-in, which a test delivers
    private static String push(StandInServer server, Broker broker, Map<String, Object> o, int code, String title) {
        Object client = server.users.getOrDefault(o.get("Phone"), Map.of()).get("ClientId");
        int service = ((Number) o.get("ServiceType")).intValue(), trip = ((Number) o.get("TripType")).intValue();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("Code", code);
        data.put("BID", o.get("BookingID"));
        data.put("Status", o.get("Status"));
        data.put("TripType", service != 2 && trip == 2 ? "ClearPort" : service != 2 && trip == 1 ? "EnterPort" : String.valueOf(trip));
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("Title", title);
        msg.put("Message", "订单" + o.get("OrderNo") + title);
        msg.put("Data", data);
        if (broker != null && client != null) broker.publish("/msg/push/" + client, server.gson.toJson(msg));
        return server.gson.toJson(msg);
    }

    /** A test's own call: the payment platform reports the trade paid. */
    public static void paid(StandInServer server, String tradeNo) {
        for (Map<String, Object> user : server.users.values()) {
            for (Map<String, Object> t : list(user, "Trades")) {
                if (tradeNo.equals(t.get("TradeNo")) && !(Boolean) t.get("Paid")) {
                    t.put("Paid", true);
                    double amount = (Double) t.get("Amount");
                    Map<String, Object> o = t.get("BookingId") == null ? null : server.orders.get(t.get("BookingId"));
                    if (o == null) {
                        ledger(user, 1, null, amount);
                    } else {
                        settle(o, amount);
                    }
                }
            }
        }
    }

    private static Object pay(StandInServer server, StandInServer.Call call, boolean cancelFee) {
        Map<String, Object> user = server.user(call);
        Map<String, Object> o = order(server, call.param("BookingId"));
        double due = num(o, "NotPaidPrice");
        if (due <= 0 || cancelFee != "Cancel".equals(o.get("Status"))) throw new StandInServer.Refused("订单无需支付");
        if (!cancelFee && System.currentTimeMillis() > num(o, "ExpireAt")) throw new StandInServer.Refused("订单已失效");
        if (!"Balance".equals(call.param("PayMethod"))) {
            return trade(server, user, call.param("PayMethod"), o.get("BookingID"), due);
        }
        if (balance(user) < due) throw new StandInServer.Refused("余额不足");
        ledger(user, 4, o, -due);
        settle(o, due);
        return true;
    }

    private static Object trade(StandInServer server, Map<String, Object> user, String method, Object bid, double amount) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("TradeNo", "T" + SEQ.incrementAndGet());
        t.put("BookingId", bid);
        t.put("Amount", amount);
        t.put("Paid", false);
        list(user, "Trades").add(t);
        return "WeChat".equals(method) ? server.gson.toJson(Map.of("prepayid", t.get("TradeNo"))) : t.get("TradeNo");
    }

    private static void settle(Map<String, Object> o, double amount) {
        o.put("NotPaidPrice", 0.0);
        o.put("PayedMoney", num(o, "PayedMoney") + amount);
        if ("NotPaid".equals(o.get("Status"))) o.put("Status", "Registered");
    }

    private static Object confirmArrive(StandInServer server, String bid) {
        Map<String, Object> o = order(server, bid);
        if (!"Arrived".equals(o.get("Status")) && !"Aboard".equals(o.get("ChildStatus"))) {
            throw new StandInServer.Refused("行程未开始");
        }
        state(o, "Completed", null);
        return true;
    }

    private static void state(Map<String, Object> o, String status, String child) {
        o.put("Status", status);
        o.put("ChildStatus", child);
    }

    private static Map<String, Object> order(StandInServer server, String bid) {
        Map<String, Object> o = bid == null ? null : server.orders.get(bid);
        if (o == null) throw new StandInServer.Refused("订单不存在");
        o.put("CurrentTime", System.currentTimeMillis());
        o.putIfAbsent("ExpireAt", (long) num(o, "Cdt") + PAY_MINUTES * 60_000);
        return o;
    }

    private static double num(Map<String, Object> map, String key) {
        Object n = map.get(key);
        return n == null ? 0 : ((Number) n).doubleValue();
    }

    private static double balance(Map<String, Object> user) {
        return num(user, "Balance");
    }

    private static void ledger(Map<String, Object> user, int type, Map<String, Object> o, double change) {
        user.put("Balance", balance(user) + change);
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("OperationType", type);
        line.put("OrderNo", o == null ? null : o.get("OrderNo"));
        line.put("Price", Math.abs(change));
        line.put("Cdt", System.currentTimeMillis());
        list(user, "Ledger").add(line);
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> user, String key) {
        return (List<Map<String, Object>>) user.computeIfAbsent(key, k -> new ArrayList<Map<String, Object>>());
    }

    @SuppressWarnings("unchecked")
    private static List<Object> contacts(Map<String, Object> user) {
        return (List<Object>) user.getOrDefault("Contacts", new ArrayList<>());
    }

    private static Map<String, Object> tag(String id, String text, int rate) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("CTID", id);
        t.put("Tag", text);
        t.put("Rate", rate);
        return t;
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int page, int size) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("CurrentPageIndex", page);
        p.put("Items", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        return p;
    }

    // the pick-up code as a PNG drawn from the order number's bits
    private static String qrCode(String text) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_BYTE_BINARY);
        int bits = text.hashCode();
        for (int i = 0; i < 32 * 32; i++) {
            if ((bits >>> (i % 32) & 1) == 1) image.setRGB(i % 32, i / 32, 0xFFFFFF);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
