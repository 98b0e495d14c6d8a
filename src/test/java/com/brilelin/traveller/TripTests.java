package com.brilelin.traveller;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.mqtt.MqttUtils;
import com.google.gson.Gson;

import cn.jpush.android.api.JPushInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.Screens;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The trip, payment and wallet tests: the stand-in server, a logged-in user, waiting for screens. */
public abstract class TripTests {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer().start();
        System.setProperty("APP_DOMAIN", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        // the detail screens connect MqttUtils' single client: the next test class connects anew
        Field mqtt = MqttUtils.class.getDeclaredField("mqttUtils");
        mqtt.setAccessible(true);
        mqtt.set(null, null);
    }

    /** A user on the server with this balance, logged in on the app. */
    protected static Map<String, Object> login(String phone, double balance) {
        Map<String, Object> user = new HashMap<>();
        user.put("Phone", phone);
        user.put("Token", "token-" + phone);
        user.put("Balance", balance);
        server.users.put(phone, user);
        DataCachingHelper.getInstance().saveLoginData(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(new Gson().toJson(user), LoginEntity.class));
        return user;
    }

    /** The JPush stand-in hands the app a pushed message, as the push service's broadcast. */
    protected static void deliver(String push) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, push));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent extras) {
        return screen.cast(Screens.launch(extras.setClass(RuntimeEnvironment.getApplication(), screen)));
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    protected static void until(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(done.getAsBoolean());
    }

    protected static void untilText(Activity screen, int id, String text) {
        until(() -> text.contentEquals(((TextView) screen.findViewById(id)).getText()));
        assertEquals(text, ((TextView) screen.findViewById(id)).getText().toString());
    }
}
