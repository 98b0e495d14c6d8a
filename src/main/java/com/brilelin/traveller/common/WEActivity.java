/*
 * Activity base adding a shared toolbar, title and right-hand action, an immersive status bar, and
 * helpers to open activities and web pages. Toolbar views are looked up once content is set, and
 * every toolbar helper checks for null, so layouts without these ids still work. Web pages open in
 * one of two activities, picked by OS version.
 */
package com.brilelin.traveller.common;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.mvp.webview.WebShareTbsJsActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.mvp.Presenter;

import java.io.Serializable;

public abstract class WEActivity<P extends Presenter> extends BaseWEActivity<P> {
    protected Toolbar mToolbar;
    private TextView mTitle;
    private TextView mRightFunction;

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Only the View overload of setContentView is intercepted, so these lookups run just for
        // content set that way.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mRightFunction = (TextView) findViewById(R.id.tv_function_right);
        if (mToolbar != null) {
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // Runs after the views exist; subclasses override statusBarCompat to change or skip the
        // styling.
        statusBarCompat(ImmersionBar.with(this));
    }

    //沉浸式状态栏,子类可重写
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        mImmersionBar.init();
    }

    //无数据界面点击刷新
    protected abstract void nodataRefresh();

    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
        super.setTitle(title);
    }

    public void setRightFunctionText(String text, View.OnClickListener listener) {
        if (mRightFunction != null) {
            mRightFunction.setText(text);
            mRightFunction.setVisibility(View.VISIBLE);
            mRightFunction.setOnClickListener(listener);
        }
    }

    public void setNavigationIcon(Drawable icon) {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(icon);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    //跳转h5页面,相对地址加上WEB_APP_DOMAIN
    public void toHtml(String href) {
        // Any href starting with "http", including https, is kept as is, while "/order/1" becomes
        // the WEB_APP_DOMAIN value followed by "/order/1"; a null href throws.
        toWebView(href.startsWith("http") ? href : getString(R.string.WEB_APP_DOMAIN) + href);
    }

    public void toWebView(String url) {
        toWebView(url, null);
    }

    public void toWebView(String url, Serializable data) {
        // Android 10 (Q) and newer use WebShareJsActivity, older releases WebShareTbsJsActivity;
        // both get the URL under "key_url" and the optional payload under "key_obj".
        Intent intent = new Intent(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? WebShareJsActivity.class : WebShareTbsJsActivity.class);
        if (data != null) {
            intent.putExtra("key_obj", data);
        }
        intent.putExtra("key_url", url);
        startActivity(intent);
    }
}
