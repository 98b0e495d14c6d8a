/*
 * The confirm button and the @Subscriber historyId both end in the same result path: the
 * IDCardData goes back under the data extra with RESULT_OK, and the activity closes. No Dagger
 * injection or presenter is used. Views are looked up with findViewById in initData.
 */
package com.brilelin.traveller.mvp.airportoff.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.airportoff.adapter.HistoryCallTaxiAdapter;
import com.brilelin.traveller.mvp.model.entity.IDCardData;
import com.brilelin.traveller.utils.HistoryPhoneUtils;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.Subscriber;

/**
 * 帮别人叫车: 输入乘车人姓名和手机号, 或从历史联系人中选择, 返回"data"
 */
public class OtherCallTaxiActivity extends WEActivity {
    private EditText mEdtName;
    private EditText mEdtPhone;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_other_call_taxi, null, false);
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.travel_change_passenger));
        mEdtName = (EditText) findViewById(R.id.edt_name);
        mEdtPhone = (EditText) findViewById(R.id.edt_phone);
        HistoryCallTaxiAdapter adapter = new HistoryCallTaxiAdapter(this);
        // The history list is read once when the screen opens and is not refreshed while the
        // screen stays open.
        adapter.setList(HistoryPhoneUtils.getInstance().getInfo(this));
        ((ListView) findViewById(R.id.lv_history)).setAdapter(adapter);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mEdtPhone.getText().toString().trim();
                // Only the length is checked: the trimmed phone must be exactly 11 characters, so
                // a 10-character entry shows a snackbar and returns. The name is not validated and
                // may be empty.
                if (phone.length() != 11) {
                    UiUtils.SnackbarText(getString(R.string.login_right_mobile));
                    return;
                }
                IDCardData data = new IDCardData();
                data.setName(mEdtName.getText().toString().trim());
                data.setIDCard(phone);
                historyId(data);
            }
        });
    }

    /**
     * This method is also an event subscriber for the tag history_id, so a posted IDCardData ends
     * this screen the same way a confirm tap does.
     */
    @Subscriber(tag = "history_id")
    public void historyId(IDCardData data) {
        setResult(Activity.RESULT_OK, new Intent().putExtra("data", data));
        finish();
    }

    @Override
    protected void nodataRefresh() {
    }
}
