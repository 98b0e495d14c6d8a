/*
 * Checks how the web screen talks to the page through the JavaScript bridge. The activity is built
 * with a URL and a map under "key_obj". The test reads the loaded URL and the bridge registered as
 * "android", and checks that getData returns the map as JSON. Calls on the bridge must come back
 * as EventBus events with the tags other screens subscribe to; this class records them in
 * received. The "kill_web" event must close the screen. The test registers only after the activity
 * is set up and unregisters at the end.
 */
package com.brilelin.traveller.mvp.webview;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web page opened with "key_url" hands its answers back through the bridge, on the events the screens wait for. */
@RunWith(RobolectricTestRunner.class)
public class WebShareJsTest {
    /**
     * Each subscriber adds a tagged string here, so a single toString comparison checks which
     * events arrived and in what order.
     */
    private final List<Object> received = new ArrayList<>();

    @Subscriber(tag = "special_order_cancel")
    public void cancelled(JSONObject id) {
        received.add("cancel " + id.optString("id"));
    }

    @Subscriber(tag = "web_view_recieved_event")
    public void webEvent(JSONObject id) {
        received.add("web " + id.optString("id"));
    }

    @Subscriber(tag = "fresh_detail")
    public void refresh(String bid) {
        received.add("fresh " + bid);
    }

    @Test
    public void pageAnswersComeBackAsEventsAndKillWebCloses() throws Exception {
        HashMap<String, String> obj = new HashMap<>();
        obj.put("BookingId", "B1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewJsActivity.class)
                .putExtra("key_url", "http://localhost/publicViews/cancelorder.html?id=B1").putExtra("key_obj", obj);
        // WebViewJsActivity is built and used through its WebShareJsActivity type, whose mWebView
        // field and JsBridge class the test reads.
        WebShareJsActivity screen = Robolectric.buildActivity(WebViewJsActivity.class, intent).setup().get();
        WebView web = screen.mWebView;
        assertEquals("http://localhost/publicViews/cancelorder.html?id=B1", shadowOf(web).getLastLoadedUrl());
        WebShareJsActivity.JsBridge bridge = (WebShareJsActivity.JsBridge) shadowOf(web).getJavascriptInterface("android");
        // The HashMap passed as "key_obj" is handed to the page serialized as JSON.
        assertEquals("{\"BookingId\":\"B1\"}", bridge.getData());

        EventBus.getDefault().register(this);
        // One orderCancelled call must produce two events, "special_order_cancel" and
        // "web_view_recieved_event", both carrying the same JSON id.
        bridge.orderCancelled("{\"id\":\"B1\"}");
        bridge.refreshDetail("B1");
        // Events may be delivered on the main thread, so the looper is drained before received is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[cancel B1, web B1, fresh B1]", received.toString());

        EventBus.getDefault().post(true, "kill_web");
        // The screen subscribes to "kill_web" and finishes when the event is posted.
        assertTrue(screen.isFinishing());
        EventBus.getDefault().unregister(this);
    }
}
