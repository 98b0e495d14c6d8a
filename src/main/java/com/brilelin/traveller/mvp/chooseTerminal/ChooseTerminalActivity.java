/*
 * Lets the user pick an airport terminal, a station or an open inter-city destination, as chosen
 * by the select_type extra. For a terminal, a station, or a city when from_map is set, the pick
 * goes back to the caller through setResult; otherwise an inter-city pick opens an address screen.
 * initData reads the extras, sets up the header and requests one list from the presenter. Results
 * arrive through setData, setStationData or setInterCityData, which tag each entity with item type
 * 0, 1 or 2, and the click listener switches on that type. resInfos keeps the last full list so
 * the search box can filter it, and setLoadStatus switches the status panel between hidden and
 * error-with-reload.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.utils.CityUtis;
import com.brilelin.traveller.utils.DefaultTextWatcher;
import com.brilelin.traveller.widget.linearlayout.FullyLinearLayoutManager;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ChooseTerminalActivity extends WEActivity<ChooseTerminalPresenter> implements ChooseTerminalContract.View {

    /**
     * Read from the "city_id" extra, -1 if absent; used only by the inter-city request and passed
     * on to AddressActivity.
     */
    private long cityId;

    /**
     * 标识是否是从地图选点进来的
     */
    private boolean from_map;

    /**
     * One adapter serves all three modes; click handling expects each row's view type to equal the
     * item type set in setData, setStationData or setInterCityData.
     */
    private TerminalAdapter terminalAdapter;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_open_city)
    TextView tvOpenCity;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_no_data)
    TextView tvNOData;
    @BindView(R.id.rv_terminal)
    RecyclerView rvTerminal;
    @BindView(R.id.et_address)
    EditText etSearch;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.rl_top_intercity)
    RelativeLayout rlTopInterCity;
    @BindView(R.id.error_text)
    TextView mErrorText;
    @BindView(R.id.error_img)
    ImageView mErrorImg;
    @BindView(R.id.tv_description)
    TextView tvDesc;
    @BindView(R.id.error_reload_btn)
    TextView mErrorReloadBtn;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    /**
     * 当前城市信息
     */
    private CityInfo cityInfo;
    /**
     * Read from "service_type", default 0, and passed unchanged to every getTerminal request.
     */
    private int serviceType;
    /**
     * 地点选择类别
     * 航站楼 -1
     * 跨城 7
     * 其他为车站
     */
    private int selectType;
    /**
     * Last complete list delivered by the presenter, replaced by a new list on each delivery, so
     * the search filter always starts from the newest unfiltered data; empty until the first
     * result.
     */
    private ArrayList<MultiItemEntity> resInfos = new ArrayList<>();

    /**
     * Request code for CityChooseActivity, matched again in onActivityResult.
     */
    private static final int CODE_CITY = 2;

    /**
     * 加载中
     */
    public static final int LOADING = 0;
    /**
     * 加载失败
     */
    public static final int LOAD_FAIL = 1;
    /**
     * 加载成功
     */
    public static final int LOAD_SUCCESS = 2;

    /**
     * Builds the Dagger component with this activity as the View handed to ChooseTerminalModule,
     * then injects the presenter into it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChooseTerminalComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .chooseTerminalModule(new ChooseTerminalModule(this))
                .build()
                .inject(this);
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
        // Throws before anything is shown if message is null.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void nodataRefresh() {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_choose_terminal, null);
    }

    @Override
    protected void initData() {

        Intent intent = getIntent();
        // A missing select_type gives -1, so the screen falls back to terminal selection.
        serviceType = intent.getIntExtra("service_type", 0);
        selectType = intent.getIntExtra("select_type", -1);
        cityId = intent.getLongExtra("city_id", -1);
        from_map = intent.getBooleanExtra("from_map", false);
        String cityName = intent.getStringExtra("CityName");
        // Null when the name is not found, which sends every mode except inter-city to the
        // fixed-id fallback below.
        cityInfo = CityUtis.queryCityInfoByCityName(this, cityName);
        // Inter-city mode swaps in its own header, shows the description and the clear icon; every
        // other mode uses the standard header with the city button.
        if (selectType == 7) {
            tvDesc.setVisibility(View.VISIBLE);
            rlTopInterCity.setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.GONE);
            ivCancel.setVisibility(View.VISIBLE);
        } else {
            tvDesc.setVisibility(View.GONE);
            rlTopInterCity.setVisibility(View.GONE);
            rlTop.setVisibility(View.VISIBLE);
        }
        switch (selectType) {
            // Example: an unresolvable CityName shows the address_city string in the header, shows
            // a snackbar and requests terminals for id 510100 with the same serviceType.
            case -1://航站楼选择
                if (cityInfo != null) {
                    tvOpenCity.setText(cityName);
                    mPresenter.getTerminal(serviceType, cityInfo.getCityId());
                } else {
                    tvOpenCity.setText(getString(R.string.address_city));
                    UiUtils.SnackbarText("该城市机场暂未开通,默认展示成都");
                    mPresenter.getTerminal(serviceType, 510100);
                }
                break;
            case 7://跨城
                // Inter-city mode ignores cityInfo and uses the raw cityId extra, -1 if it was
                // missing.
                mPresenter.getInterCityOpen(cityId);
                break;
            // Any selectType other than -1 and 7 lands here and gets the station hint.
            default://车站选择
                tvHint.setHint(getString(R.string.hint_station));
                if (cityInfo != null) {
                    tvOpenCity.setText(cityName);
                    mPresenter.getStation(cityInfo.getCityId());
                } else {
                    UiUtils.SnackbarText("该城市暂未开通，默认展示成都");
                    tvOpenCity.setText(getString(R.string.address_city));
                    mPresenter.getStation(510100);
                }
                break;
        }

        terminalAdapter = new TerminalAdapter(new ArrayList<>());
        FullyLinearLayoutManager mLayoutManager = new FullyLinearLayoutManager(this);
        rvTerminal.setLayoutManager(mLayoutManager);
        rvTerminal.setAdapter(terminalAdapter);
        // Hides the status panel at start; waiting is shown by the progress dialog from
        // showLoading instead.
        setLoadStatus(LOAD_SUCCESS);

        // Type 0 returns the TerminalInfo under "terminal", type 1 the StationInfo under
        // "station", and both finish; type 2 depends on from_map.
        terminalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Reused across clicks; the from_map branch declares a local with the same name that
            // hides it.
            Intent data = null;

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (adapter.getItemViewType(position)) {
                    /**
                     * 选择机场
                     */
                    case 0:
                        data = new Intent();
                        data.putExtra("terminal", (TerminalInfo) adapter.getItem(position));
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    /**
                     * 选择车站
                     */
                    case 1:
                        data = new Intent();
                        data.putExtra("station", (StationInfo) adapter.getItem(position));
                        setResult(RESULT_OK, data);
                        finish();
                        break;
                    /**
                     * 选择开放城市
                     */
                    case 2:
                        InterCityInfo city = (InterCityInfo) adapter.getItem(position);
                        // From the map picker the InterCityInfo goes back as "result_city" and the
                        // screen closes; otherwise AddressActivity opens with service_type 6,
                        // city_id and the city under "interCity_address", and this screen stays
                        // open until it finishes itself or receives the finish event.
                        if (from_map) {
                            Intent data = new Intent();
                            data.putExtra("result_city", city);
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            data = new Intent(ChooseTerminalActivity.this, AddressActivity.class);
                            Bundle bundle = new Bundle();
                            data.putExtra("service_type", 6);
                            data.putExtra("city_id", cityId);
                            bundle.putSerializable("interCity_address", city);
                            data.putExtras(bundle);
                            startActivity(data);
                        }
                        break;
                }
            }
        });

        // Filters resInfos by String.contains on the city name, so matching is case-sensitive; for
        // example input "an" keeps every city whose name contains "an". Entries are read as
        // InterCityInfo, the type setInterCityData stores.
        etSearch.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // Empty input hides the clear icon; because contains("") is true for every name,
                // the loop below then keeps the whole list.
                if (s.length() > 0) {
                    ivCancel.setVisibility(View.VISIBLE);
                } else {
                    ivCancel.setVisibility(View.GONE);
                    terminalAdapter.setNewData(resInfos);
                }
                List<MultiItemEntity> interCity = new ArrayList<>();
                for (int i = 0; i < resInfos.size(); i++) {
                    InterCityInfo reference = (InterCityInfo) resInfos.get(i);
                    if (reference.getCityName().contains(input)) {
                        interCity.add(reference);
                    }
                }
                // With no match the adapter still gets the empty list below, tvNOData shows the
                // no-match text and the description hides.
                if (interCity.size() > 0) {
                    tvDesc.setVisibility(View.VISIBLE);
                    tvNOData.setVisibility(View.GONE);
                    terminalAdapter.setNewData(interCity);
                } else {
                    tvNOData.setText("暂无匹配城市");
                    tvNOData.setVisibility(View.VISIBLE);
                    tvDesc.setVisibility(View.GONE);
                }
                // This last call decides what the list shows, so after any keystroke the adapter
                // holds exactly the filtered entries.
                terminalAdapter.setNewData(interCity);
            }
        });
    }

    /**
     * iv_cancel clears the text, which runs the watcher with empty input and brings back the full
     * list; tv_open_city asks for a new city with CODE_CITY.
     */
    @OnClick({R.id.iv_cancel, R.id.tv_cancel, R.id.tv_open_city, R.id.error_reload_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel://清空输入框
                etSearch.setText("");
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_open_city://选择城市
                Intent intent = new Intent(this, CityChooseActivity.class);
                startActivityForResult(intent, CODE_CITY);
                break;
            case R.id.error_reload_btn:
                // Repeats the same request as initData for the current mode, using cityInfo as it
                // now stands, which may be a city picked later; unlike initData it shows no
                // snackbar and leaves the header alone.
                switch (selectType) {
                    case -1:
                        if (cityInfo != null)
                            mPresenter.getTerminal(serviceType, cityInfo.getCityId());
                        else
                            mPresenter.getTerminal(serviceType, 510100);
                        break;
                    case 7:
                        mPresenter.getInterCityOpen(cityId);
                        break;
                    default:
                        if (cityInfo != null)
                            mPresenter.getStation(cityInfo.getCityId());
                        else
                            mPresenter.getStation(510100);
                        break;
                }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the city chooser is handled; a null data Intent is ignored.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case CODE_CITY:
                    if (data != null) {
                        cityInfo = (CityInfo) data.getSerializableExtra("result_city");
                        tvOpenCity.setText(cityInfo.getCityName());
                        // Terminal mode reloads terminals for the new city; every other selectType
                        // value reloads stations.
                        if (selectType != -1) {
                            mPresenter.getStation(cityInfo.getCityId());
                        } else {
                            mPresenter.getTerminal(serviceType, cityInfo.getCityId());
                        }
                    }
                    break;
            }
    }

    @Override
    public void setData(List<TerminalInfo> listBaseData) {
        // Starts a fresh resInfos and tags each terminal as type 0; an empty list clears the
        // adapter and shows tvNOData with whatever text it last had.
        setLoadStatus(LOAD_SUCCESS);
        resInfos = new ArrayList<>();
        if (listBaseData.size() > 0) {
            tvNOData.setVisibility(View.GONE);
            for (TerminalInfo baseData : listBaseData) {
                baseData.setItemType(0);
                resInfos.add(baseData);
            }
            terminalAdapter.setNewData(resInfos);
        } else {
            terminalAdapter.setNewData(resInfos);
            tvNOData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoadErr() {
        // Shows the error image, text and reload button; the reload button goes through
        // onViewClicked.
        setLoadStatus(LOAD_FAIL);
    }

    @Override
    public void setInterCityData(List<InterCityInfo> data) {
        // Tags each city as type 2; an empty list shows the "no open city" text and hides the
        // description.
        setLoadStatus(LOAD_SUCCESS);
        resInfos = new ArrayList<>();
        if (data.size() > 0) {
            tvNOData.setVisibility(View.GONE);
            for (InterCityInfo baseData : data) {
                baseData.setItemType(2);
                resInfos.add(baseData);
            }
            tvDesc.setVisibility(View.VISIBLE);
            terminalAdapter.setNewData(resInfos);
        } else {
            tvNOData.setText("暂无开放城市");
            terminalAdapter.setNewData(resInfos);
            tvNOData.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.GONE);
        }
    }

    @Override
    public void setStationData(List<StationInfo> data) {
        // Tags each station as type 1; it has no empty-list branch and leaves tvNOData as it was.
        setLoadStatus(LOAD_SUCCESS);
        resInfos = new ArrayList<>();
        for (StationInfo stationInfo : data) {
            stationInfo.setItemType(1);
            resInfos.add(stationInfo);
        }
        terminalAdapter.setNewData(resInfos);
    }

    /**
     * 设置当前加载情况
     * 0加载中 1加载失败 2加载成功
     */
    public void setLoadStatus(final int status) {
        // LOADING shows the panel without error views, LOAD_FAIL shows it with all of them,
        // LOAD_SUCCESS hides only the panel and leaves the child views as they were; other values
        // do nothing.
        switch (status) {
            case LOADING:
                mLlStatus.setVisibility(View.VISIBLE);
                mErrorText.setVisibility(View.GONE);
                mErrorImg.setVisibility(View.GONE);
                mErrorReloadBtn.setVisibility(View.GONE);
                break;
            case LOAD_FAIL:
                mLlStatus.setVisibility(View.VISIBLE);
                mErrorText.setVisibility(View.VISIBLE);
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorReloadBtn.setVisibility(View.VISIBLE);
                break;
            case LOAD_SUCCESS:
                mLlStatus.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 接收到关闭信号finish掉页面
     */
    @Subscriber(tag = "terminal_activity_finish")
    private void finishActivty(boolean flag) {
        // A false payload on the tag is ignored.
        if (flag) {
            finish();
        }
    }
}
