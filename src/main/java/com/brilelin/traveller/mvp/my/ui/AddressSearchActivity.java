/*
 * Screen for setting a home or company address. Every text change runs an AMap POI search in the
 * cached current city, and tapping a result sends it to the presenter's updateAddressBook. The
 * address_type extra sets the title and is passed on as the type to save, and the optional id
 * extra is passed on too. Each search result replaces the list, and a no-data text shows when the
 * list is empty.
 */
package com.brilelin.traveller.mvp.my.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.my.adapter.AddressAdapterNew;
import com.brilelin.traveller.mvp.my.component.DaggerAddressSearchComponent;
import com.brilelin.traveller.mvp.my.contract.AddressSearchContract;
import com.brilelin.traveller.mvp.my.module.AddressSearchModule;
import com.brilelin.traveller.mvp.my.presenter.AddressSearchPresenter;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.DefaultTextWatcher;
import com.brilelin.traveller.utils.maputils.AMapUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置家或公司地址: 搜索后选中保存
 */
public class AddressSearchActivity extends WEActivity<AddressSearchPresenter> implements AddressSearchContract.View, PoiSearch.OnPoiSearchListener {
    private AddressAdapterNew mAdapter;
    private TextView mTwNodata;
    /**
     * Search city. It stays empty when no current city is cached, and the query then carries an
     * empty city.
     */
    private String city = "";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAddressSearchComponent.builder()
                .appComponent(appComponent)
                .addressSearchModule(new AddressSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_address_search, null, false);
    }

    @Override
    protected void initData() {
        final String type = getIntent().getStringExtra("address_type");
        // Any type other than HOME, including a missing extra, gets the company title.
        setTitle(getString(UsualAddressActivity.HOME.equals(type) ? R.string.home : R.string.company));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        CityInfo current = DataCachingHelper.getInstance().getCurrentCity(this);
        if (current != null) {
            city = current.getCityName();
        }
        mTwNodata = (TextView) findViewById(R.id.tw_nodata);
        mAdapter = new AddressAdapterNew(R.layout.item_search_address);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_address);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GaodePoiInfo info = mAdapter.getItem(position);
                // Sends the place name and city, the type, then longitude before latitude; the
                // last argument is always an empty string. The id is null when the extra is
                // absent.
                mPresenter.updateAddressBook(getIntent().getStringExtra("id"), info.getName(), info.getCity(), type,
                        info.getLocation().longitude, info.getLocation().latitude, "");
            }
        });
        ((EditText) findViewById(R.id.et_address)).addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including when the text is cleared, and requests no
                // sub-POIs.
                PoiSearch search = new PoiSearch(AddressSearchActivity.this, new PoiSearch.Query(s.toString(), "", city));
                search.setOnPoiSearchListener(AddressSearchActivity.this);
                search.searchPOIAsyn();
            }
        });
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int code) {
        List<GaodePoiInfo> infos = new ArrayList<>();
        // The list fills only for a success code with a non-null result. Any other code clears it
        // and shows the no-data text.
        if (code == AMapException.CODE_AMAP_SUCCESS && poiResult != null) {
            for (PoiItem item : poiResult.getPois()) {
                infos.add(AMapUtil.getInstance().reverseData(item));
            }
        }
        mAdapter.setNewData(infos);
        mTwNodata.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int code) {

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
