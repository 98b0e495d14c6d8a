/*
 * Shows a service agreement dialog that cannot be cancelled. Its text comes from service_msg, with
 * two fixed character ranges colored and made clickable to open the service and privacy protocol
 * pages in WebShareJsActivity. The agree button runs the optional callback and then dismisses the
 * dialog.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;

public class ServiceAgreementDialog extends Dialog {

    /**
     * The hosting activity is kept to read strings and to start the protocol web pages.
     */
    private Activity activity;

    public ServiceAgreementDialog(Activity context) {
        super(context, R.style.CustomDialog);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.serivce_agreement_dialog);
        // Back presses and outside touches cannot close the dialog, so the agree button is the
        // only way out.
        setCancelable(false);
        initView();
    }

    private void initView() {
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        String text = activity.getString(R.string.service_msg);
        SpannableString sb = new SpannableString(text);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#3385FF"));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#3385FF"));

        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebShareJsActivity.class);
                intent.putExtra("key_url", activity.getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/serveProtocol");
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the span's color but drops the default link underline.
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(activity, WebShareJsActivity.class);
                intent.putExtra("key_url", activity.getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/privacyProtocol");
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        // The offsets are fixed against the service_msg text and must be updated whenever that
        // string changes. End indexes are exclusive: 49 to 55 covers six characters and 56 to 64
        // covers eight. setSpan throws if the text is shorter than 64 characters.
        sb.setSpan(colorSpan1, 49, 55, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(clickSpan1, 49, 55, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(colorSpan2, 56, 64, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        sb.setSpan(clickSpan2, 56, 64, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置TextView可点击
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // 去除点击后的高亮
        tvContent.setHighlightColor(0);
        tvContent.setText(sb);


        findViewById(R.id.btn_agreen).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional and must be set before the tap; the dialog dismisses
                // either way.
                if (clickListener != null) {
                    clickListener.callback();
                }
                dismiss();
            }
        });
    }

    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void callback();
    }
}
