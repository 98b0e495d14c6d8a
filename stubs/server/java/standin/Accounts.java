// Stand-in server endpoints: log in by SMS code or operator token, real-name check, change of phone.
package standin;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Accounts {
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static void install(StandInServer server) {
        server.on("isValidCode", call -> {
            String phone = legalPhone(call.param("PhoneNumber"));
            // The code is only stored in server.smsCodes and is not sent by SMS; a login must give
            // this stored value.
            server.smsCodes.put(phone, String.format("%04d", RANDOM.nextInt(10000)));
            return true;
        });
        server.on("login", call -> {
            String phone = call.param("PhoneNumber");
            checkCode(server, phone, call.param("ValidateCode"));
            return signIn(server, call, phone);
        });
        // the operator's token (com.cmic.sso.sdk stand-in) names the SIM's number
        server.on("authLogin", call -> {
            String token = String.valueOf(call.param("AccessToken"));
            if (!token.startsWith("cmcc-")) throw new StandInServer.Refused("一键登录失败");
            return signIn(server, call, legalPhone(token.substring(5)));
        });
        server.on("identification", call -> {
            Map<String, Object> user = server.user(call);
            String name = call.param("Name");
            String id = String.valueOf(call.param("IDCard")).toUpperCase();
            if (name == null || name.isEmpty() || !checkDigitOk(id)) throw new StandInServer.Refused("姓名或身份证号有误");
            user.put("Name", name);
            user.put("IDCard", id);
            user.put("IsRealValid", true);
            return new LinkedHashMap<>();
        });
        server.on("validatePhoneModify", call -> {
            server.user(call);
            if (server.users.containsKey(legalPhone(call.param("Phone")))) throw new StandInServer.Refused("该手机号已注册");
            return null;
        });
        server.on("modifyCustomPhone", call -> {
            Map<String, Object> user = server.user(call);
            String phone = call.param("Phone");
            checkCode(server, phone, call.param("ValidateCode"));
            server.users.remove(String.valueOf(user.get("Phone")));
            user.put("Phone", phone);
            server.users.put(phone, user);
            return null;
        });
    }

    private static String legalPhone(String phone) {
        if (phone == null || !phone.matches("1[3-9]\\d{9}")) throw new StandInServer.Refused("请输入正确的手机号");
        return phone;
    }

    private static void checkCode(StandInServer server, String phone, String code) {
        if (code == null || !code.equals(server.smsCodes.get(phone))) throw new StandInServer.Refused("验证码错误");
        server.smsCodes.remove(phone);
    }

    /** The user of this phone (a new one on the first login) with a new token: the LoginEntity the app keeps. Its
     * OpenCity is the open city at the position the login sends (UserData), else the one it had, else the first open
     * city; its ClientId (the app's JPush registration id) names the topic its pushes go to. */
    private static Map<String, Object> signIn(StandInServer server, StandInServer.Call call, String phone) {
        Map<String, Object> user = server.users.computeIfAbsent(phone, p -> {
            Map<String, Object> u = new LinkedHashMap<>();
            u.put("Phone", p);
            u.put("IsRealValid", false);
            return u;
        });
        user.put("Token", UUID.randomUUID().toString());
        JsonObject at = call.body.has("UserData") ? call.body.getAsJsonObject("UserData") : new JsonObject();
        JsonObject city = Places.cityAt(server.cities, at.has("Latitude") ? at.get("Latitude").getAsDouble() : 0,
                at.has("Longitude") ? at.get("Longitude").getAsDouble() : 0);
        if (city != null) user.put("OpenCity", city);
        user.putIfAbsent("OpenCity", server.cities.get(0));
        if (call.param("ClientId") != null) user.put("ClientId", call.param("ClientId"));
        return user;
    }

    /** An 18-character ID number whose last character is the check digit of the first 17 (GB 11643). */
    private static boolean checkDigitOk(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
