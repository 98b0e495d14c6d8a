/*
 * Shows an order number and its QR image, both taken from the intent extras, with a close view
 * that finishes the screen.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelin.traveller.R;

/**
 * 上车二维码: 订单号和服务器给的base64二维码图片
 */
public class QRCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code);
        // The launching intent must carry extras. Without them, or without OrderCode, the Base64
        // decode below throws.
        Bundle bundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.tv_order_no)).setText(bundle.getString("OrderNo"));
        byte[] code = Base64.decode(bundle.getString("OrderCode"), Base64.DEFAULT);
        ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(BitmapFactory.decodeByteArray(code, 0, code.length));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
