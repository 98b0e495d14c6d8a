/*
 * Shows a list of cities and returns the one the user picks to the calling screen as the
 * "result_city" extra with RESULT_OK. initData reads the "flight", "span_open_city" and
 * "terminal_id" extras. With no terminal id it asks the presenter for established cities;
 * otherwise it shows the passed list or asks the presenter for the terminal's list. The contract's
 * view methods (notifyListDataSetChanged, showLoadErr, showNoCityList) drive the loading/error
 * panel through setLoadStatus. Taps on a list item or on the current-location row go to the
 * presenter, and the confirm dialog finishes the screen through sendDataToPreviousPage.
 */
package com.brilelin.traveller.mvp.main.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.airportoff.entity.Flight;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.adapter.CityChooseAdapter;
import com.brilelin.traveller.mvp.main.component.DaggerCityChooseComponent;
import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.brilelin.traveller.mvp.main.module.CityChooseModule;
import com.brilelin.traveller.mvp.main.presenter.CityChoosePresenter;
import com.brilelin.traveller.utils.BaseCommonAdapter;
import com.brilelin.traveller.utils.L;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.yanzhenjie.permission.Rationale;

import java.util.List;

public class CityChooseActivity extends WEActivity<CityChoosePresenter> implements CityChooseContract.View, BaseCommonAdapter.OnItemClickListner<CityInfo> {

    @BindView(R.id.tv_city_location)
    TextView mTvCityLocation;
    @BindView(R.id.lv_city_list)
    ListView mLvCityList;

    @BindView(R.id.error_img)
    ImageView mErrorImg;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.error_reload_btn)
    TextView mErrorReloadBtn;
    /**
     * Panel covering the list while loading or after a failure; only setLoadStatus changes its
     * visibility.
     */
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    private CityChooseAdapter mAdapter;

    /**
     * Load states understood by setLoadStatus; any other value falls through the switch and
     * changes nothing.
     */
    public static final int LOADING = 0;

    public static final int LOAD_FAIL = 1;

    public static final int LOAD_SUCCESS = 2;
    /**
     * Last city list shown, passed to the presenter when the current-location row is tapped; it
     * stays null on the established-cities path until notifyListDataSetChanged runs.
     */
    private List<CityInfo> openCityList;
    /**
     * Empty or null selects the established-cities source, otherwise the terminal's list; both
     * initData and the reload button branch on it.
     */
    private String terminalId;
    /**
     * May be null when the caller sends no "flight" extra; it is handed to the presenter on every
     * item tap.
     */
    private Flight flight;
    private static final int REQUEST_LOCATION = 3;

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_city_choose, null);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.choose_city));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reads the location city cached in shared preferences; it may be empty, which the
        // current-location click checks before using it.
        String mcurCity = DataHelper.getStringSF(this, "location_city");
        mTvCityLocation.setText(mcurCity);


        // The adapter is attached before any load starts, so later results only need resetData.
        mAdapter = new CityChooseAdapter();
        mLvCityList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListner(this);

        // The panel stays visible from here until a LOAD_SUCCESS call hides it.
        setLoadStatus(LOADING);

        Intent data = getIntent();
        flight = (Flight) data.getSerializableExtra("flight");
        // Unchecked cast of the serialized extra; null when the caller passed no list.
        openCityList = (List<CityInfo>) data.getSerializableExtra("span_open_city");
        terminalId = data.getStringExtra("terminal_id");

        // A missing "terminal_id" extra makes getStringExtra return null, so isEmpty is true and
        // established cities are fetched.
        if (TextUtils.isEmpty(terminalId)) {
            mPresenter.fetchEstablishedCities();

        } else {
            // A list supplied by the caller is shown directly, with no request.
            if (openCityList != null) {
                setLoadStatus(LOAD_SUCCESS);
                mAdapter.resetData(openCityList);
            } else {
                mPresenter.getSpanOpenCity(terminalId);
            }
        }

    }


    @Override
    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
        // The dialog is not cancelable, so its one button, which calls rationale.resume(), is the
        // only way to close it.
        View.OnClickListener confirmButtonClickListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rationale.resume();
            }
        };
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.warm_prompt))
                .setMsg(getString(R.string.permission_retionale))
                .setOneButton(getString(R.string.travel_confirm_one), confirmButtonClickListner)
                .setCancelable(false)
                .show();
    }

    @Override
    public void notifyListDataSetChanged(List<CityInfo> cities) {
        // Kept so a later current-location selection is checked against the list that is on
        // screen.
        openCityList = cities;
        setLoadStatus(LOAD_SUCCESS);
        mAdapter.resetData(cities);
    }

    /**
     * LOADING shows the panel with the error widgets hidden, and LOAD_SUCCESS hides the whole
     * panel. LOAD_FAIL only reveals the error widgets, so it relies on the panel still being
     * visible from LOADING.
     */
    public void setLoadStatus(int status) {
        switch (status) {
            case LOADING:
                mLlStatus.setVisibility(View.VISIBLE);
                mErrorText.setVisibility(View.GONE);
                mErrorImg.setVisibility(View.GONE);
                mErrorReloadBtn.setVisibility(View.GONE);

                break;
            case LOAD_FAIL:

                mErrorText.setVisibility(View.VISIBLE);
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorReloadBtn.setVisibility(View.VISIBLE);
                break;
            case LOAD_SUCCESS:

                mLlStatus.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void showNoCityList() {
        // An empty result is treated as success: the panel is hidden and the list stays as it was.
        setLoadStatus(LOAD_SUCCESS);

    }

    @Override
    public void showLoadErr() {
        setLoadStatus(LOAD_FAIL);
    }

    /**
     * Single-button informational dialog; the button has no listener, so it only closes the
     * dialog.
     */
    private void showMsgDialog(@Nullable String title, @NonNull String msg,
                               @NonNull String oneButton) {
        new AlertDialog(this)
                .builder()
                .setTitle(title)
                .setMsg(msg)
                .setOneButton(oneButton, null)
                .show();
    }

    @Override
    public void showCurrentLocationCityNotEstablishedDialog() {

        showMsgDialog(getString(R.string.warm_prompt),
                getString(R.string.current_location_not_established_plz_choose_established_city),
                getString(R.string.travel_confirm_one));
    }

    /**
     * The caller receives this city in onActivityResult under "result_city"; finishing here closes
     * the chooser at once.
     */
    @Override
    public void sendDataToPreviousPage(CityInfo cityIno) {
        Intent data = new Intent();
        data.putExtra("result_city", cityIno);
        setResult(RESULT_OK, data);

        finish();
    }

    @Override
    public void showDialogFilghtNoChosenCouldNotSwitchCity() {

        AlertDialog dialog = new AlertDialog(this);
        dialog.builder().setTitle(getString(R.string.warm_prompt)).
                setMsg(getString(R.string.flight_had_chosen_could_not_switch_city))
                .setOneButton(getString(R.string.travel_confirm_one), null)
                .show();

    }

    /**
     * Cancel has a null listener and only dismisses; confirm returns the city and finishes the
     * screen.
     */
    @Override
    public void showConfirmSelectCityDialog(final CityInfo cityInfo) {

        new AlertDialog(this).builder()

                .setTitle(getString(R.string.warm_prompt))
                .setMsg(getString(R.string.confirm_choose_this_city))
                .setNegativeButton(getString(R.string.travel_cancel_one), null)
                .setPositiveButton(getString(R.string.travel_confirm_one), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendDataToPreviousPage(cityInfo);
                    }
                })
                .show();
    }

    @Override
    protected void statusBarCompat(ImmersionBar immersionBar) {
        super.statusBarCompat(immersionBar);
        immersionBar.barColor(android.R.color.white).init();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module that wraps this view, then injects the
        // presenter into this activity.
        DaggerCityChooseComponent
                .builder()
                .appComponent(appComponent)
                .cityChooseModule(new CityChooseModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected void nodataRefresh() {

    }

    @OnClick({R.id.rl_current_city_location, R.id.error_reload_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.error_reload_btn://点击重新刷新页面

                // Reload picks the same source as initData; the error widgets stay visible until a
                // later state change replaces them.
                if (TextUtils.isEmpty(terminalId)) {
                    mPresenter.fetchEstablishedCities();
                } else {
                    mPresenter.getSpanOpenCity(terminalId);
                }

                break;
            case R.id.rl_current_city_location:

                // With no cached location the user gets a toast and the presenter is not called.
                if (TextUtils.isEmpty(mTvCityLocation.getText().toString())) {
                    ToastUtils.showShort("未获取到定位城市");
                    return;
                }
                // openCityList can still be null here if no list has loaded yet.
                mPresenter.onCurrentLocationCitySelect(mTvCityLocation.getText().toString(), openCityList);

                break;
        }


    }

    @Override
    public void onItemClick(CityInfo cityInfo) {
        L.d(TAG + ".onItemClick", cityInfo);
        // The presenter decides from the city and the possibly null flight which dialog or result
        // follows.
        mPresenter.judgeFligh(cityInfo, flight);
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
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before UiUtils starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
