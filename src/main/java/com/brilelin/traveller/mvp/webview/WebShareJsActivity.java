package com.brilelin.traveller.mvp.webview;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilelin.traveller.app.EventBusTags;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * H5页面(系统WebView): 打开extra "key_url"
 */
public class WebShareJsActivity extends Activity {
    protected WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        EventBus.getDefault().register(this);
        mWebView.loadUrl(getIntent().getStringExtra("key_url"));
    }

    @Subscriber(tag = EventBusTags.KILL_WEB)
    public void killWeb(boolean kill) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        mWebView.destroy();
        super.onDestroy();
    }
}
