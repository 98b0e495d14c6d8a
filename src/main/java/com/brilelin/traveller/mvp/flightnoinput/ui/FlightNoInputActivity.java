/*
 * The screen starts with today's date and an empty flight number. The search view sends the date,
 * the uppercased flight number and the caller's status string to the presenter, while the date
 * field opens a picker instead. showFlightNoConfirmDialog lists candidate flights, and a tapped
 * candidate goes back to the presenter with the status through judgeCityMathesFlight.
 * saveDataAndFinish returns a chosen FlightDataNew under the flight extra with RESULT_OK. When
 * status is ClearPort, initData also calls getCityRimOpen at start.
 */
package com.brilelin.traveller.mvp.flightnoinput.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.flightnoinput.component.DaggerFlightNoInputComponent;
import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.flightnoinput.module.FlightNoInputModule;
import com.brilelin.traveller.mvp.flightnoinput.presenter.FlightNoInputPresenter;
import com.brilelin.traveller.utils.TimerUtils;
import com.jess.arms.utils.UiUtils;

import java.util.Calendar;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 输入航班号: 按日期和航班号查询航班, 选中后返回"flight"
 */
public class FlightNoInputActivity extends WEActivity<FlightNoInputPresenter> implements FlightNoInputContract.View {
    @BindView(R.id.et_flight_no)
    EditText etFlightNo;
    @BindView(R.id.tv_flight_date)
    TextView tvFlightDate;
    /**
     * Copied from the launching intent's status extra in initData and forwarded unchanged with
     * every search and confirmation; it is null if the caller set none.
     */
    private String status;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFlightNoInputComponent
                .builder()
                .appComponent(appComponent)
                .flightNoInputModule(new FlightNoInputModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_flight_no_input, null, false);
    }

    @Override
    protected void initData() {
        status = getIntent().getStringExtra("status");
        // The default date text uses yyyy-MM-dd, the same shape the picker writes, so a search
        // always receives one format.
        tvFlightDate.setText(TimerUtils.getDateFormat(System.currentTimeMillis(), "yyyy-MM-dd"));
        // Comparing from the literal side keeps a missing status from throwing.
        if ("ClearPort".equals(status)) {
            mPresenter.getCityRimOpen();
        }
    }

    @OnClick({R.id.tv_flight_date, R.id.tv_search})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_search) {
            // The number is trimmed and uppercased before the query, so " ab123 " is sent as
            // "AB123". The date is sent as its displayed text.
            mPresenter.getFlightInfo(tvFlightDate.getText().toString(), etFlightNo.getText().toString().trim().toUpperCase(), status);
            return;
        }
        // Any click other than search comes from tv_flight_date. The picker opens on the current
        // date, not on the date already shown.
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // DatePicker months are zero-based, so month 0 with day 5 becomes "-01-05" after
                // the year.
                tvFlightDate.setText(String.format("%d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void showFlightNoConfirmDialog(final List<FlightDataNew> data) {
        // Each label joins the flight number, departure, planned departure HH:mm, arrival and
        // planned arrival HH:mm. An empty list yields a dialog with no choices.
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) {
            FlightDataNew f = data.get(i);
            items[i] = f.getFlightNo() + "  " + f.getFlightDep() + " " + TimerUtils.getDateFormat(f.getFlightDeptimePlanDate(), "HH:mm")
                    + " - " + f.getFlightArr() + " " + TimerUtils.getDateFormat(f.getFlightArrtimePlanDate(), "HH:mm");
        }
        new AlertDialog.Builder(this).setTitle("请确认航班").setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The tapped index maps straight back into data because items was built in the
                // same order.
                mPresenter.judgeCityMathesFlight(data.get(which), status);
            }
        }).show();
    }

    @Override
    public void saveDataAndFinish(FlightDataNew data) {
        setResult(RESULT_OK, new Intent().putExtra("flight", data));
        finish();
    }

    @Override
    protected void nodataRefresh() {
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
