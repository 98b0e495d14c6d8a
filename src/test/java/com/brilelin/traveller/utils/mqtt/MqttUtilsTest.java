/*
 * Starts a local MQTT broker once for the class and has the MqttUtils singleton subscribe to one
 * driver's location topic and one push topic. It then keeps publishing on those topics, and on a
 * neighbouring driver's topic, until both subscriber methods have received something. Messages
 * reach the test through EventBus tags, so the test registers itself and drains the main Looper
 * after each round.
 */
package com.brilelin.traveller.utils.mqtt;

import android.os.Looper;

import com.brilelin.traveller.app.EventBusTags;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import standin.Broker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Messages the server publishes on the topics MqttUtils subscribed reach the app's subscribers. */
@RunWith(RobolectricTestRunner.class)
public class MqttUtilsTest {
    private static Broker broker;
    private final List<String> locations = new ArrayList<>();
    private final List<String> pushes = new ArrayList<>();

    @BeforeClass
    public static void startBroker() throws Exception {
        broker = new Broker().start();
    }

    @AfterClass
    public static void stopBroker() {
        // Closes the singleton's connection before the broker it is connected to goes down.
        MqttUtils.getInstance().closeConnect();
        broker.stop();
    }

    @Subscriber(tag = EventBusTags.MQTT_LOC)
    private void onDriverLocation(String message) {
        locations.add(message);
    }

    @Subscriber(tag = EventBusTags.MQTT_JPUSH)
    private void onPush(String message) {
        pushes.add(message);
    }

    @Test
    public void driverLocationAndPushReachTheirSubscribers() throws Exception {
        EventBus.getDefault().register(this);
        MqttUtils mqtt = MqttUtils.getInstance();
        mqtt.subscribeDriverLocation("510100_D001");
        mqtt.subscribeJPush("reg1");
        // Publishing again on every round covers messages sent before the subscriptions are in
        // place, which may be lost. The loop gives up after 600 rounds of 50 ms, about 30 seconds.
        for (int i = 0; i < 600 && (locations.isEmpty() || pushes.isEmpty()); i++) {
            // Another driver's id on the same topic path. The assertions below expect it never to
            // reach the location subscriber.
            broker.publish("dispatch_driver/location/510100_D002", "other driver");
            broker.publish("dispatch_driver/location/510100_D001", "30.6,104.0");
            broker.publish("/msg/push/reg1", "{\"Type\":4000}");
            Thread.sleep(50);
            // Runs the EventBus deliveries queued on the main Looper, so the subscriber methods
            // can fill the lists.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("30.6,104.0", locations.get(0));
        assertFalse(locations.contains("other driver"));
        // The list's text form expects exactly one push to have been recorded, with its payload
        // unchanged.
        assertEquals("[{\"Type\":4000}]", pushes.toString());
        EventBus.getDefault().unregister(this);
    }
}
