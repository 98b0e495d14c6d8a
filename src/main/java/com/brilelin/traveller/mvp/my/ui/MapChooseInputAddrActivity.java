/*
 * Lets the user pick an address either from suggestions or by typing a keyword, then posts the
 * chosen GaodePoiInfo on EventBus under the tag "get_intercity" and closes. On start it loads the
 * saved address history and keeps the entries for the current city. If fewer than 10 remain, it
 * asks the presenter for hot POIs, and showHotPOi tops the list up to 10. Typing runs an
 * asynchronous AMap POI search whose callback onPoiSearched replaces the shared infos list, and
 * clearing the text rebuilds the history-based list. The city label tvCity scopes every query;
 * tapping it opens a picker chosen by serviceType, and the picker's result resets the list.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.chooseTerminal.ChooseTerminalActivity;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.ui.CityChooseActivity;
import com.brilelin.traveller.mvp.model.entity.AddressHistory;
import com.brilelin.traveller.mvp.model.entity.CityEntity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.model.entity.rxbus.PoiResultNew;
import com.brilelin.traveller.mvp.my.adapter.AddressAdapterNew;
import com.brilelin.traveller.mvp.my.component.DaggerMapChooseInputAddrComponent;
import com.brilelin.traveller.mvp.my.contract.MapChooseInputAddrContract;
import com.brilelin.traveller.mvp.my.module.MapChooseInputAddrModule;
import com.brilelin.traveller.mvp.my.presenter.MapChooseInputAddrPresenter;
import com.brilelin.traveller.mvp.selectcity.ui.SelectCityActivity;
import com.brilelin.traveller.utils.CityUtis;
import com.brilelin.traveller.utils.DataSecretHelper;
import com.brilelin.traveller.utils.DefaultTextWatcher;
import com.brilelin.traveller.utils.KeyBoardUtils;
import com.brilelin.traveller.utils.maputils.AMapUtil;
import com.brilelin.traveller.widget.linearlayout.FullyLinearLayoutManager;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class MapChooseInputAddrActivity extends WEActivity<MapChooseInputAddrPresenter> implements MapChooseInputAddrContract.View, View.OnClickListener, PoiSearch.OnPoiSearchListener
{
    private TextView tvCity;
    private TextView tvCancel;
    private EditText et_addr;
    private ImageView iv_cancel;
    private RecyclerView mRvAddress;
    private LinearLayout mLlSearch;
    private RelativeLayout mRlUsualAdd;
    private TextView mTwNodata;
    private Handler handler;
    private AddressAdapterNew mAddressAdapter;
    private String cityName;
    /**
     * Full saved history, loaded once in initData and re-filtered by city whenever the text is
     * cleared or a new city is picked.
     */
    private List<GaodePoiInfo> poiInfos;
    /**
     * List the adapter shows and item clicks index into; every setNewData call in this class
     * passes this list, so a clicked position always matches it.
     */
    private List<GaodePoiInfo> infos = new ArrayList<>();
    private String terminalId;
    private long cityId;
    /**
     * Read from extras: 3 opens CityChooseActivity, 6 opens ChooseTerminalActivity and stamps the
     * end city id on the selection, and any other value opens SelectCityActivity.
     */
    private int serviceType;
    private GaodePoiInfo poiInfo;
    /**
     * Names from the whole history across all cities; showHotPOi skips any hot POI whose name is
     * already here.
     */
    List<String> infosName = new ArrayList<>();
    /**
     * Comes from extras and is replaced by a REQUEST_INTERCITY result; it is dereferenced on
     * selection when serviceType is 6.
     */
    private InterCityInfo interCityInfo;
    /**
     * Shared by CityChooseActivity and SelectCityActivity; the result handler accepts either a
     * "curCity" or a "result_city" extra.
     */
    private static final int REQUEST_FLIGHT = 1;
    private static final int REQUEST_INTERCITY = 2;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // inject fills mPresenter, which initData and the text watcher use to request hot POIs.
        DaggerMapChooseInputAddrComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mapChooseInputAddrModule(new MapChooseInputAddrModule(this))
                .build()
                .inject(this);
    }

    /**
     * Queries the first page of 10 results, including sub-POIs, in the city currently shown in
     * tvCity; results arrive later in onPoiSearched, and a null key does nothing.
     */
    private void poi_Search(String key) {
        if (key != null) {
            PoiSearch.Query mPoiSearchQuery = new PoiSearch.Query(key, "", tvCity.getText().toString());
            mPoiSearchQuery.requireSubPois(true);
            mPoiSearchQuery.setPageSize(10);
            mPoiSearchQuery.setPageNum(0);
            PoiSearch poiSearch = new PoiSearch(this, mPoiSearchQuery);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }
    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_address, null, false);
    }

    /**
     * Must run before anything touches the view fields; initData calls it first. The usual-address
     * row stays hidden on this screen.
     */
    private void init() {
        tvCity = (TextView) findViewById(R.id.city);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        et_addr = (EditText) findViewById(R.id.et_address);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        mRvAddress = (RecyclerView) findViewById(R.id.rv_address);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        mRlUsualAdd = (RelativeLayout) findViewById(R.id.rl_usual_address);
        mRlUsualAdd.setVisibility(View.GONE);
        mTwNodata = (TextView) findViewById(R.id.tw_nodata);
        tvCity.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);

        mAddressAdapter = new AddressAdapterNew(R.layout.item_search_address);
        mRvAddress.setLayoutManager(new FullyLinearLayoutManager(this));
        mRvAddress.setAdapter(mAddressAdapter);
        et_addr.setHint(getString(R.string.airport_down_address));
    }

    @Override
    protected void initData() {
        // Main-thread handler used only for the delayed keyboard open; onDestroy clears it.
        handler = new Handler(getMainLooper());
        init();

        // Without extras, cityName stays null, so the filter below matches no history entry and a
        // hot POI request is made.
        Bundle pBundle = getIntent().getExtras();
        if (pBundle != null )
        {
            cityName = pBundle.getString("CityName");
            serviceType = pBundle.getInt("service_type");
            terminalId = pBundle.getString("terminal_id");
            cityId =  pBundle.getLong("city_id");
            interCityInfo = (InterCityInfo) pBundle.getSerializable("interCity_address");
            tvCity.setText(cityName);
        }
        // getAddress gives an empty list when nothing is stored or the stored JSON fails to parse.
        poiInfos = getAddress(this).getPoiInfos();
        for (int i = 0; i < poiInfos.size(); i++) {
            infosName.add(poiInfos.get(i).getName());
        }
        for (int i = 0; i < poiInfos.size(); i++) {
            if (poiInfos.get(i).getCity() != null && poiInfos.get(i).getCity().equals(cityName)) {
                infos.add(poiInfos.get(i));
            }
        }
        // Example: 4 history entries in the city lead to a hot POI request that appends up to 6
        // more; 12 entries are shown directly, none trimmed.
        if (infos.size() < 10) {
            mPresenter.getHotPOi(tvCity.getText().toString(), "");
        } else {
            mAddressAdapter.setNewData(infos);
        }

        // The keyboard opens after 100 ms instead of at once; if the activity is destroyed first,
        // onDestroy removes the pending runnable.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeybord(et_addr, MapChooseInputAddrActivity.this);
            }
        }, 100);

        // Every change first switches to the search panel; empty text then rebuilds the history
        // list for tvCity, and non-empty text starts a POI search.
        et_addr.addTextChangedListener(new DefaultTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                showSearch();
                if (s.length() <= 0) {
                    infos.clear();
                    for (int i = 0; i < poiInfos.size(); i++) {
                        if (poiInfos.get(i).getCity() != null && poiInfos.get(i).getCity().equals(tvCity.getText().toString())) {
                            infos.add(poiInfos.get(i));
                        }
                    }
                    if (infos.size() < 10) {
                        // The type "input" makes showHotPOi switch the visible panel back to the
                        // list, since showSearch hid it above.
                        mPresenter.getHotPOi(tvCity.getText().toString(), "input");
                    } else {
                        showRecyClerView();
                        mAddressAdapter.setNewData(infos);
                    }
                    iv_cancel.setVisibility(View.GONE);
                } else {
                    iv_cancel.setVisibility(View.VISIBLE);
                    poi_Search(s.toString());
                }
            }
        });

        mAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes infos, which is either history plus hot POIs or the last search
                // results, whichever was set last.
                poiInfo = infos.get(position);
                // For serviceType 6 the end city id comes from interCityInfo and is turned into a
                // string by concatenation.
                if (serviceType == 6){
                    poiInfo.setEndCityId(interCityInfo.getCityId() + "");
                }
                // The district name replaces the city only when CityUtis finds a city record with
                // exactly that name.
                String shortName = poiInfo.getAdName();
                if (!TextUtils.isEmpty(shortName)) {
                    CityInfo mCityInfo = CityUtis.queryCityInfoByCityName(MapChooseInputAddrActivity.this, shortName);
                    if (mCityInfo != null) {
                        poiInfo.setCity(shortName);
                    }
                }
                // Subscribers to "get_intercity" receive the same object this method changed; the
                // screen closes right after posting.
                EventBus.getDefault().post(poiInfo, "get_intercity");
                finish();
            }
        });

        // Child-item taps deliver the GaodePoiInfo directly instead of a position, and they go
        // through the same city-id and city-name adjustments before posting.
        mAddressAdapter.setClickItem(new AddressAdapterNew.ClickItem() {
            @Override
            public void clickChild(GaodePoiInfo info) {
                poiInfo = info;
                if (serviceType == 6){
                    poiInfo.setEndCityId(interCityInfo.getCityId() + "");
                }
                String shortName = info.getAdName();
                if (!TextUtils.isEmpty(shortName)) {
                    CityInfo mCityInfo = CityUtis.queryCityInfoByCityName(MapChooseInputAddrActivity.this, shortName);
                    if (mCityInfo != null) {
                        poiInfo.setCity(shortName);
                    }
                }
                EventBus.getDefault().post(poiInfo, "get_intercity");
                finish();
            }
        });
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.city:
                if (serviceType == 3) {
                    Intent intent = new Intent(this, CityChooseActivity.class);
                    intent.putExtra("terminal_id",terminalId);
                    startActivityForResult(intent,REQUEST_FLIGHT);
                } else if (serviceType == 6){
                    Intent intent = new Intent(this, ChooseTerminalActivity.class);
                    // Fixed extras for the terminal picker; city_id carries the value received in
                    // this activity's own extras.
                    intent.putExtra("service_type", 1);
                    intent.putExtra("select_type", 7);
                    intent.putExtra("from_map", true);
                    intent.putExtra("city_id", cityId);
                    startActivityForResult(intent,REQUEST_INTERCITY);
                } else {
                    Intent intent = new Intent(this, SelectCityActivity.class);
                    startActivityForResult(intent,REQUEST_FLIGHT);
                }
                break;
            case R.id.iv_cancel:
                // Emptying the field makes the text watcher take its empty-text branch, which
                // rebuilds the history list.
                et_addr.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * resultCode is not checked: any returned data intent updates the city. For REQUEST_FLIGHT, a
     * CityEntity under "curCity" wins and is also saved as JSON under "curCity"; otherwise a
     * CityInfo under "result_city" sets the label.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == REQUEST_FLIGHT) {
                CityEntity result = (CityEntity) data.getExtras().getSerializable("curCity");
                CityInfo cityInfo = (CityInfo) data.getExtras().getSerializable("result_city");
                if (result != null) {
                    tvCity.setText(result.getName());
                    DataHelper.SetStringSF(MapChooseInputAddrActivity.this, "curCity", new Gson().toJson(result));
                } else if (cityInfo != null) {
                    tvCity.setText(cityInfo.getCityName());
                }
            } else if (requestCode == REQUEST_INTERCITY) {
                interCityInfo = (InterCityInfo) data.getExtras().getSerializable("result_city");
                tvCity.setText(interCityInfo.getCityName());
            }
            // Drops the typed keyword, then re-filters history by the new label with the same
            // threshold of 10 used in initData.
            et_addr.setText("");
            infos.clear();
            for (int i = 0; i < poiInfos.size(); i++) {
                if (poiInfos.get(i).getCity() != null && poiInfos.get(i).getCity().equals(tvCity.getText().toString())) {
                    infos.add(poiInfos.get(i));
                }
            }
            if (infos.size() < 10) {
                mPresenter.getHotPOi(tvCity.getText().toString(), "");
            } else {
                mAddressAdapter.setNewData(infos);
            }
        }
    }

    /**
     * The three show methods make exactly one of the list, the search panel or the no-data text
     * visible.
     */
    public void showRecyClerView() {
        setRecyclerView(true);
        setSearch(false);
        setNodata(false);
    }

    public void showSearch() {
        setRecyclerView(false);
        setSearch(true);
        setNodata(false);
    }

    public void showNodata() {
        setRecyclerView(false);
        setSearch(false);
        setNodata(true);
    }

    public void setRecyclerView(boolean is) {
        mRvAddress.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    public void setSearch(boolean is) {
        mLlSearch.setVisibility(is ? View.VISIBLE : View.GONE);
    }

    public void setNodata(boolean is) {
        mTwNodata.setVisibility(is ? View.VISIBLE : View.GONE);
        if (is)
            mTwNodata.setText("暂无结果,换个词语试试吧！");
    }



    /**
     * Reads the history JSON stored under "AddressHistoryNew"; an empty value or a
     * JsonParseException yields a new AddressHistory with an empty list. It is static and needs
     * only a Context.
     */
    public static AddressHistory getAddress(Context context) {
        AddressHistory mAddressHistory;
        String last_address = DataSecretHelper.getInstance().getSecretStringSF(context, "AddressHistoryNew");
        if (!TextUtils.isEmpty(last_address)) {
            try {
                mAddressHistory = new Gson().fromJson(last_address, AddressHistory.class);
            } catch (JsonParseException e) {
                mAddressHistory = new AddressHistory();
                mAddressHistory.setPoiInfos(new ArrayList<GaodePoiInfo>());
            }
        } else {
            mAddressHistory = new AddressHistory();
            mAddressHistory.setPoiInfos(new ArrayList<GaodePoiInfo>());
        }
        return mAddressHistory;
    }

    /**
     * View-contract callbacks are left empty, so presenter calls to them change nothing on this
     * screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void nodataRefresh() {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed keyboard runnable so it cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The result code i is ignored; a null result or null POI list shows the no-data text.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (poiResult == null || poiResult.getPois() == null)
        {
            showNodata();
            return;
        }
        // A new list replaces infos, so later item clicks index the search results. Items without
        // coordinates are dropped and the rest are marked as not from history; if none remain, the
        // no-data text is shown.
        infos = new ArrayList<>();
        for (PoiItem poiItem : poiResult.getPois()) {
            GaodePoiInfo gaodePoiInfo = AMapUtil.getInstance().reverseData(poiItem);
            if (poiItem.getLatLonPoint() != null){
                gaodePoiInfo.setFlagHistory(false);
                infos.add(gaodePoiInfo);
            }
        }
        mAddressAdapter.setNewData(infos);
        if (infos.size() != 0) {
            mRvAddress.setVisibility(View.VISIBLE);
        } else {
            showNodata();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Appends hot POIs to infos until it holds 10, skipping names already in history and any entry
     * whose address is not a String.
     */
    @Override
    public void showHotPOi(HotPoiEntityNew data, String type) {
        List<PoiResultNew> hotPoi = data.getResults();
        if (hotPoi != null) {
            for (int i = 0; i < hotPoi.size(); i++) {
                if (infos.size() < 10) {
                    PoiResultNew poiResult = hotPoi.get(i);
                    if (!infosName.contains(poiResult.getName())) {
                        // Location is "longitude,latitude"; for example, "120.1,30.2" becomes
                        // LatLng(30.2, 120.1).
                        String[] location = poiResult.getLocation().split(",");
                        GaodePoiInfo gaodePoiInfo;
                        if (poiResult.getAddress() instanceof String) {
                            gaodePoiInfo = new GaodePoiInfo(poiResult.getName(), (String) poiResult.getAddress(), new LatLng(Double.parseDouble(location[1]), Double.parseDouble(location[0])), poiResult.getCity());
                            infos.add(gaodePoiInfo);
                        }
                    }
                }
            }
            // "input" comes from the text watcher and also switches to the list panel; the other
            // callers only refresh the data. A null results list changes nothing.
            if (type.equals("input")) {
                if (infos != null) {
                    showRecyClerView();
                    mAddressAdapter.setNewData(infos);
                } else {
                    showNodata();
                }
            } else {
                mAddressAdapter.setNewData(infos);
            }
        }

    }
}
