package com.brilelin.traveller.mvp.webview;

/**
 * H5页面(腾讯X5内核版): X5内核不可用时同系统WebView
 */
public class WebShareTbsJsActivity extends WebShareJsActivity {
}
