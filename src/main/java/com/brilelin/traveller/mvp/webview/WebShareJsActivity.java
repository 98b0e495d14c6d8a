/*
 * Hosts a full-screen system WebView that loads the URL from the starting intent and exposes a
 * bridge object to the page under the name "android". Page script reads the "key_obj" extra as
 * JSON through the bridge and reports results by calling bridge methods, each of which posts an
 * EventBus event on the main thread under the tag a native screen listens for. The activity
 * registers on the bus in onCreate and unregisters in onDestroy, and it closes either when a
 * KILL_WEB event arrives or when the page calls close.
 */
package com.brilelin.traveller.mvp.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilelin.traveller.app.EventBusTags;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * H5页面(系统WebView): 打开extra "key_url", 页面通过window.android把结果交回原生页面
 */
public class WebShareJsActivity extends Activity {
    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this view instead of handing it to
        // an external browser.
        mWebView.setWebViewClient(new WebViewClient());
        // The bridge is added before loadUrl so the page's scripts can reach window.android on the
        // first load.
        mWebView.addJavascriptInterface(new JsBridge(), "android");
        setContentView(mWebView);
        EventBus.getDefault().register(this);
        mWebView.loadUrl(getIntent().getStringExtra("key_url"));
    }

    /**
     * Any boolean posted under KILL_WEB closes the page; the value itself is ignored.
     */
    @Subscriber(tag = EventBusTags.KILL_WEB)
    public void killWeb(boolean kill) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only leaves the activity when there is nothing to
        // go back to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before destroying the WebView stops bus events from arriving during
        // teardown.
        EventBus.getDefault().unregister(this);
        mWebView.destroy();
        super.onDestroy();
    }

    /**
     * 页面可调用的方法, 在主线程上发出原生页面等待的事件
     */
    public class JsBridge {

        //页面取原生页面传入的数据("key_obj")
        @JavascriptInterface
        public String getData() {
            // A missing extra serializes as the JSON text "null".
            return new Gson().toJson(getIntent().getSerializableExtra("key_obj"));
        }

        //取消订单成功: {"id": bid}
        @JavascriptInterface
        public void orderCancelled(String json) {
            // One cancel notifies two listeners, and each post parses the text into its own
            // JSONObject.
            post(json, EventBusTags.SPECIAL_ORDER_CANCEL, true);
            post(json, EventBusTags.WEB_VIEW_EVENT, true);
        }

        //乘客身份验证结果: BaseData<List<PassengersRequest>>
        @JavascriptInterface
        public void passengersVerified(String json) {
            post(json, EventBusTags.WEB_VIEW_EVENT_VERIFY, true);
        }

        @JavascriptInterface
        public void cancelRefresh(String bid) {
            post(bid, EventBusTags.CANCEL_FRESH, false);
        }

        @JavascriptInterface
        public void refreshDetail(String bid) {
            post(bid, EventBusTags.REFRESH_DETAIL, false);
        }

        @JavascriptInterface
        public void close() {
            finish();
        }

        /**
         * Bridge methods are called off the main thread, so posting is moved onto it; with json
         * true the text must be a valid JSON object, otherwise an IllegalArgumentException is
         * thrown on the main thread.
         */
        private void post(final String data, final String tag, final boolean json) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        EventBus.getDefault().post(json ? new JSONObject(data) : data, tag);
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(data, e);
                    }
                }
            });
        }
    }
}
