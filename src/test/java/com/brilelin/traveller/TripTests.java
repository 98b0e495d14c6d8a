package com.brilelin.traveller;

import android.app.Activity;
import android.content.Intent;

import com.brilelin.traveller.utils.mqtt.MqttUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.AfterClass;
import org.simple.eventbus.EventBus;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import standin.Broker;
import standin.Screens;


/** The trip, payment and wallet tests: the stand-in server and broker, a logged-in user, waiting for screens. */
public abstract class TripTests extends ServerTests {
    protected static Broker broker;

    @BeforeClass
    public static void startBroker() throws Exception {
        // Drops MqttUtils' single client before this class's broker starts, so the first screen
        // connects afresh.
        newMqttClient();
        broker = new Broker().start();
    }

    @AfterClass
    public static void stopBroker() throws Exception {
        // Closes the client's connection while the broker still runs.
        MqttUtils.getInstance().closeConnect();
        broker.stop();
        // Drops the client again, so the next class does not reuse one tied to a stopped broker.
        newMqttClient();
    }

    // the detail screens connect MqttUtils' single client to the broker: each test class connects anew
    private static void newMqttClient() throws Exception {
        Field mqtt = MqttUtils.class.getDeclaredField("mqttUtils");
        mqtt.setAccessible(true);
        // Unregisters the old instance from EventBus before dropping it, so it receives no more
        // events.
        if (mqtt.get(null) != null) EventBus.getDefault().unregister(mqtt.get(null));
        mqtt.set(null, null);
    }

    /** A user on the server with this balance, signed in on the app. */
    protected static Map<String, Object> login(String phone, double balance) {
        Map<String, Object> user = Await.signIn(server, RuntimeEnvironment.getApplication(), phone);
        // Changes the server's own user map, so the balance the server reports for this user is
        // this one.
        user.put("Balance", balance);
        return user;
    }

    /** The JPush stand-in hands the app a pushed message, as the push service's broadcast. */
    protected static void deliver(String push) {
        // The category is the app's package name and the JSON goes in the message extra, as in the
        // broadcast JPush's receiver is given.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                .addCategory(RuntimeEnvironment.getApplication().getPackageName()).putExtra(JPushInterface.EXTRA_MESSAGE, push));
    }

    protected static <T extends Activity> T launch(Class<T> screen, Intent extras) {
        // setClass replaces any component already set on extras.
        return screen.cast(Screens.launch(extras.setClass(RuntimeEnvironment.getApplication(), screen)));
    }
}
