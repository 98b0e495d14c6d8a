package com.brilelin.traveller;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilelin.traveller.utils.mqtt.MqttUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import standin.Screens;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;

/** The trip, payment and wallet tests: the stand-in server, a logged-in user, waiting for screens. */
public abstract class TripTests {
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        newMqttClient();
        server = new StandInServer().start();
        System.setProperty("APP_DOMAIN", server.url());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        newMqttClient();
    }

    // the detail screens connect MqttUtils' single client: each test class connects anew
    private static void newMqttClient() throws Exception {
        Field mqtt = MqttUtils.class.getDeclaredField("mqttUtils");
        mqtt.setAccessible(true);
        mqtt.set(null, null);
    }

    /** A user on the server with this balance, signed in on the app. */
    protected static Map<String, Object> login(String phone, double balance) {
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), phone);
        user.put("Balance", balance);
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

    protected static void untilText(Activity screen, int id, String text) {
        Await.until(() -> text.contentEquals(((TextView) screen.findViewById(id)).getText()));
        assertEquals(text, ((TextView) screen.findViewById(id)).getText().toString());
    }
}
