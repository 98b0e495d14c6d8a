/*
 * Place picker for a trip. The user can type to search AMap POIs, tap the home or company
 * shortcut, or pick from a list that mixes saved history with hot places for the city shown. Every
 * pick goes to the presenter's location check, which answers through isAddressSuccess. That method
 * updates the local history, saves it as JSON through DataSecretHelper, and returns the place
 * either as an activity result or, for service type 6, through EventBus. The city text in tvCity
 * drives both the POI search and the hot-place request.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity;
import com.brilelin.traveller.mvp.model.entity.AddressHistory;
import com.brilelin.traveller.mvp.model.entity.CityEntity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.model.entity.rxbus.PoiResultNew;
import com.brilelin.traveller.mvp.my.adapter.AddressAdapterNew;
import com.brilelin.traveller.mvp.my.component.DaggerAddressComponent;
import com.brilelin.traveller.mvp.my.contract.AddressContract;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.brilelin.traveller.mvp.my.module.AddressModule;
import com.brilelin.traveller.mvp.my.presenter.AddressPresenter;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.DataSecretHelper;
import com.brilelin.traveller.utils.DefaultTextWatcher;
import com.brilelin.traveller.utils.maputils.AMapUtil;
import com.brilelin.traveller.widget.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地点: 搜索, 常用地点(家, 公司), 热门地点
 */
public class AddressActivity extends WEActivity<AddressPresenter> implements AddressContract.View, View.OnClickListener, PoiSearch.OnPoiSearchListener,
        GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Request code for the city chooser; onActivityResult ignores results for any other request.
     */
    private static final int REQUEST_CITY = 1;
    /**
     * Key passed to DataSecretHelper when the history JSON is written.
     */
    private static final String HISTORY = "AddressHistoryNew";
    private TextView tvCity;
    private TextView mTwNodata;
    private RecyclerView mRvAddress;
    private AddressAdapterNew mAdapter;
    /**
     * Value of the service_type extra, or 0 when the extra is absent. Type 6 selects the EventBus
     * hand-off in isAddressSuccess, and type 3 selects CityChooseActivity as the city picker.
     */
    private int serviceType;
    /**
     * Home and company places from the user's address book; each stays null until setView finds
     * one. While a value is null, its shortcut opens AddressSearchActivity instead of picking a
     * place.
     */
    private GaodePoiInfo home;
    private GaodePoiInfo company;
    /**
     * Recent picks, newest first, trimmed to 10 entries on each save. initData makes sure its list
     * is not null.
     */
    private AddressHistory history;
    /**
     * City from the interCity_address extra. isAddressSuccess reads its id when serviceType is 6,
     * so that flow depends on this extra.
     */
    private InterCityInfo interCity;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressComponent.builder()
                .appComponent(appComponent)
                .addressModule(new AddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_address, null, false);
    }

    @Override
    protected void initData() {
        tvCity = (TextView) findViewById(R.id.city);
        mTwNodata = (TextView) findViewById(R.id.tw_nodata);
        mRvAddress = (RecyclerView) findViewById(R.id.rv_address);
        // One listener serves all five views; onClick tells them apart by id.
        for (int id : new int[]{R.id.city, R.id.tv_cancel, R.id.tv_home, R.id.tv_company, R.id.tv_usual_manage}) {
            findViewById(id).setOnClickListener(this);
        }
        mAdapter = new AddressAdapterNew(R.layout.item_search_address);
        mRvAddress.setLayoutManager(new LinearLayoutManager(this));
        mRvAddress.setAdapter(mAdapter);
        // Tapping a row and tapping an item's child both go through choose.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choose(mAdapter.getItem(position));
            }
        });
        mAdapter.setClickItem(new AddressAdapterNew.ClickItem() {
            @Override
            public void clickChild(GaodePoiInfo itemInfo) {
                choose(itemInfo);
            }
        });

        history = MapChooseInputAddrActivity.getAddress(this);
        // A non-null list lets isAddressSuccess and showHotPOi iterate over it and add to it
        // without further checks.
        if (history.getPoiInfos() == null) {
            history.setPoiInfos(new ArrayList<GaodePoiInfo>());
        }
        serviceType = getIntent().getIntExtra("service_type", 0);
        // Each later source overwrites the city text. The cached current city comes first, then
        // the inter-city destination, then the reverse-geocoded pickup city when the lookup
        // answers.
        CityInfo current = DataCachingHelper.getInstance().getCurrentCity(this);
        if (current != null) {
            tvCity.setText(current.getCityName());
        }
        //城际拼车: 目的城市; 专车, 拼车: 上车点所在城市
        interCity = (InterCityInfo) getIntent().getSerializableExtra("interCity_address");
        if (interCity != null) {
            tvCity.setText(interCity.getCityName());
        }
        // With a pickup point, the hot list waits for onRegeocodeSearched so it is loaded for the
        // pickup's city. 300 is the radius argument of RegeocodeQuery.
        LatLng pickup = getIntent().getParcelableExtra("address_city");
        if (pickup != null) {
            GeocodeSearch geocoder = new GeocodeSearch(this);
            geocoder.setOnGeocodeSearchListener(this);
            geocoder.getFromLocationAsyn(new RegeocodeQuery(AMapUtil.getInstance().convertToLatLonPoint(pickup), 300, GeocodeSearch.AMAP));
        }
        String terminalId = getIntent().getStringExtra("terminal_id");
        // getSpanOpenCity runs only for a non-empty terminal_id.
        if (!TextUtils.isEmpty(terminalId)) {
            mPresenter.getSpanOpenCity(terminalId);
        }
        ((EditText) findViewById(R.id.et_address)).addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to non-empty text starts a new asynchronous POI search, with
                // sub-POIs, in the city shown; the results arrive in onPoiSearched. Clearing the
                // field goes back to the history-plus-hot list.
                if (s.length() > 0) {
                    PoiSearch.Query query = new PoiSearch.Query(s.toString(), "", tvCity.getText().toString());
                    query.requireSubPois(true);
                    PoiSearch search = new PoiSearch(AddressActivity.this, query);
                    search.setOnPoiSearchListener(AddressActivity.this);
                    search.searchPOIAsyn();
                } else {
                    mPresenter.getHotPoi(tvCity.getText().toString(), "");
                }
            }
        });
        mPresenter.getUserAddressBook();
        // Without a pickup point no geocode callback follows, so the hot list is requested right
        // away.
        if (pickup == null) {
            mPresenter.getHotPoi(tvCity.getText().toString(), "");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int code) {
        // A failed lookup or an empty city keeps the current city text. The hot list is requested
        // either way, so the list still loads.
        if (result != null && result.getRegeocodeAddress() != null
                && !TextUtils.isEmpty(result.getRegeocodeAddress().getCity())) {
            tvCity.setText(result.getRegeocodeAddress().getCity());
        }
        mPresenter.getHotPoi(tvCity.getText().toString(), "");
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int code) {

    }

    private void choose(GaodePoiInfo info) {
        // Null items are ignored. serviceType is passed both as a string and as an int.
        if (info != null) {
            mPresenter.isLocationValidate(info, String.valueOf(serviceType), serviceType);
        }
    }

    @Override
    public void isAddressSuccess(GaodePoiInfo addr) {
        //记入历史地点(最近的在前, 最多10个)
        List<GaodePoiInfo> used = history.getPoiInfos();
        // Removes every earlier entry with the same name. The scan runs backwards so that a
        // removal does not shift indexes still to be checked. The new pick then goes to the front
        // with its history flag set. Example: history [A, B, C] plus a pick of B gives [B, A, C].
        // With 10 entries and a new name, the oldest entry is dropped.
        for (int i = used.size() - 1; i >= 0; i--) {
            if (used.get(i).getName().equals(addr.getName())) {
                used.remove(i);
            }
        }
        addr.setFlagHistory(true);
        used.add(0, addr);
        // Copying out of the subList view stores a separate list of at most 10 entries.
        history.setPoiInfos(new ArrayList<>(used.subList(0, Math.min(used.size(), 10))));
        DataSecretHelper.getInstance().SetSecretStringSF(this, HISTORY, new Gson().toJson(history));
        // Type 6 tags the place with the destination city id, then posts the place and a close
        // signal for the terminal screen. Other types hand the place back to the caller with
        // RESULT_OK.
        if (serviceType == 6) {
            addr.setEndCityId(String.valueOf(interCity.getCityId()));
            //城际拼车: 通知首页, 关闭航站楼页面
            EventBus.getDefault().post(addr, "map_choose_addr_share");
            EventBus.getDefault().post(true, "terminal_activity_finish");
        } else {
            setResult(RESULT_OK, new Intent().putExtra("address", addr));
        }
        finish();
    }

    @Override
    public void setView(List<UpdateAddressBookRequest> addressBooks) {
        // Both shortcuts are reset first, so an address that was removed also clears its label. If
        // several books share a type, the last one wins. Each book's address serves as both the
        // name and the address of its place.
        home = company = null;
        for (UpdateAddressBookRequest book : addressBooks) {
            GaodePoiInfo info = new GaodePoiInfo(book.getAddress(), book.getAddress(),
                    new LatLng(book.getLatitude(), book.getLongitude()), book.getServiceCity());
            if (UsualAddressActivity.HOME.equals(book.getAddressType())) {
                home = info;
            } else if (UsualAddressActivity.COMPANY.equals(book.getAddressType())) {
                company = info;
            }
        }
        ((TextView) findViewById(R.id.tv_home)).setText(home == null ? getString(R.string.home) : home.getName());
        ((TextView) findViewById(R.id.tv_company)).setText(company == null ? getString(R.string.company) : company.getName());
    }

    @Override
    public void showHintDialog(List<CityInfo> span) {
        StringBuilder names = new StringBuilder();
        for (CityInfo city : span) {
            // Joins the city names with "、", so two cities A and B become "A、B", and puts the
            // result into the span_open_city string.
            names.append(names.length() > 0 ? "、" : "").append(city.getCityName());
        }
        new AlertDialog(this).builder()
                .setTitle(getString(R.string.warm_prompt))
                .setMsg(getString(R.string.span_open_city, names))
                .setOneButton(getString(R.string.i_know), null)
                .show();
    }

    @Override
    public void showHotPOi(HotPoiEntityNew o, String type) {
        //本城市的历史地点在前, 热门地点在后
        List<GaodePoiInfo> infos = new ArrayList<>();
        List<String> names = new ArrayList<>();
        // History entries count only when their city equals the city text shown. Their names are
        // collected so that hot results with the same name are skipped.
        for (GaodePoiInfo used : history.getPoiInfos()) {
            if (tvCity.getText().toString().equals(used.getCity())) {
                infos.add(used);
                names.add(used.getName());
            }
        }
        for (PoiResultNew poi : o.getResults()) {
            if (names.contains(poi.getName())) {
                continue;
            }
            // The location string is "longitude,latitude", so index 1 feeds LatLng's latitude and
            // index 0 its longitude; for example, "120.1,30.2" gives LatLng(30.2, 120.1).
            String[] location = poi.getLocation().split(",");
            infos.add(new GaodePoiInfo(poi.getName(), String.valueOf(poi.getAddress()),
                    new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0])), poi.getCity()));
        }
        showList(infos);
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        // A failed search or an empty one gives an empty list, which shows the no-result text.
        List<GaodePoiInfo> infos = new ArrayList<>();
        if (poiResult != null && poiResult.getPois() != null) {
            for (PoiItem item : poiResult.getPois()) {
                infos.add(AMapUtil.getInstance().reverseData(item));
            }
        }
        showList(infos);
    }

    private void showList(List<GaodePoiInfo> infos) {
        // The no-result text is set on every call, but it is visible only while the list is empty.
        mAdapter.setNewData(infos);
        mTwNodata.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
        mTwNodata.setText(R.string.no_result);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.city:
                // Service type 3 opens CityChooseActivity and every other type opens
                // SelectCityActivity. Both receive the terminal id and reply under REQUEST_CITY.
                Intent intent = new Intent(this, serviceType == 3 ? CityChooseActivity.class : SelectCityActivity.class);
                intent.putExtra("terminal_id", getIntent().getStringExtra("terminal_id"));
                startActivityForResult(intent, REQUEST_CITY);
                break;
            case R.id.tv_home:
                // Without a saved home, the tap opens the editor instead. onRestart reloads the
                // address book when the user comes back, which fills in the new label.
                if (home == null) {
                    toUsualAddress(UsualAddressActivity.HOME);
                } else {
                    choose(home);
                }
                break;
            case R.id.tv_company:
                if (company == null) {
                    toUsualAddress(UsualAddressActivity.COMPANY);
                } else {
                    choose(company);
                }
                break;
            case R.id.tv_usual_manage:
                startActivity(UsualAddressActivity.class);
                break;
        }
    }

    /**
     * Opens the home or company editor with the address type. No result is awaited.
     */
    private void toUsualAddress(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("address_type", type);
        startActivity(AddressSearchActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK) {
            CityEntity entity = (CityEntity) data.getSerializableExtra("curCity");
            CityInfo info = (CityInfo) data.getSerializableExtra("result_city");
            // Uses the curCity extra's name when present and otherwise result_city, then reloads
            // the hot list for the new city.
            tvCity.setText(entity != null ? entity.getName() : info.getCityName());
            mPresenter.getHotPoi(tvCity.getText().toString(), "");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the address book each time the screen returns to the front, so the home and
        // company labels reflect edits made in other screens.
        mPresenter.getUserAddressBook();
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
}
