package com.brilelin.traveller.mvp.webview;

/**
 * H5页面: 与WebShareJsActivity相同(系统WebView)
 */
public class TbsWebActivity extends WebShareJsActivity {
}
