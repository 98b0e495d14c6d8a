/*
 * Wallet detail list for one account, whose ID arrives in the bid extra sent by MoneyBagActivity.
 * initData sets up the list, adapter and pull-to-refresh, then requests page 1. Pull-to-refresh
 * and the retry button repeat that first-page request, while the adapter's load-more callback asks
 * for the page number the presenter tracks. The presenter answers through several callbacks:
 * setDatas or addDatas replace or append items, setNoMore and setMoreComplete end a paging step,
 * and setData, setNodata and setError choose whether the list, the empty view or the error view is
 * shown.
 */
package com.brilelin.traveller.mvp.travel.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.model.entity.response.MoneyBagDataReponse;
import com.brilelin.traveller.mvp.my.adapter.MoneyBagDetailAdapter;
import com.brilelin.traveller.mvp.travel.component.DaggerMoneyBagDetailsComponent;
import com.brilelin.traveller.mvp.travel.contract.MoneyBagDetailsContract;
import com.brilelin.traveller.mvp.travel.module.MoneyBagDetailsModule;
import com.brilelin.traveller.mvp.travel.presenter.MoneyBagDetailsPresenter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * 余额详情页面
 */
public class MoneyBagDetailsActivity extends WEActivity<MoneyBagDetailsPresenter>
        implements MoneyBagDetailsContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.sl_travel)
    SwipeRefreshLayout mSlTravel;
    /**
     * Has no binding annotation, so ButterKnife leaves it unset. initData assigns it with
     * findViewById, and the view-state setters rely on that having run.
     */
    RecyclerView mRvList;
    @BindView(R.id.iw_nodata)
    ImageView mIwNodata;
    @BindView(R.id.tw_nodata)
    TextView mTwNodata;
    @BindView(R.id.nodata)
    AutoRelativeLayout mNodata;
    @BindView(R.id.tw_reset_network)
    TextView mTwResetNetwork;
    @BindView(R.id.error)
    AutoRelativeLayout mError;
    private MoneyBagDetailAdapter mMoneyBagDetailAdapter;
    private String id;
    private RecyclerView.LayoutManager mLayoutManager;
    // 分页的分页索引
    private int pageIndex = 1;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMoneyBagDetailsComponent.builder()
                .appComponent(appComponent)
                .moneyBagDetailsModule(new MoneyBagDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void stopRefreshing() {
        // Clears the spinner that a pull gesture started.
        mSlTravel.setRefreshing(false);
    }

    @Override
    public WEActivity getActivity() {
        return this;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_mony_bag_details, null, false);
    }

    @Override
    protected void initData() {
        initToolbar();
        // Null when the extra is missing. In that case neither the first load nor load-more sends
        // a request.
        id = getIntent().getStringExtra("bid");
        mRvList = (RecyclerView) findViewById(R.id.rv_list);
        mMoneyBagDetailAdapter = new MoneyBagDetailAdapter(R.layout.item_money_bag_details, this);
        mLayoutManager = new LinearLayoutManager(this);
        mRvList.setLayoutManager(mLayoutManager);
        mRvList.setAdapter(mMoneyBagDetailAdapter);
        // Both colour arguments are the same resource, so the spinner cycles a single colour.
        mSlTravel.setColorSchemeColors(ContextCompat.getColor(WEApplication.getContext(), R.color.color_refresh),
                ContextCompat.getColor(WEApplication.getContext(), R.color.color_refresh)
        );
        mSlTravel.setOnRefreshListener(this);
        if (id != null) {
            // The first load passes true. Pull-to-refresh passes false, and the retry button
            // passes true again.
            mPresenter.getMoneyBagList(id, pageIndex, true);
        }

        mMoneyBagDetailAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (id != null) {
                    // Load-more uses the presenter's own page counter, not pageIndex. This class
                    // never changes pageIndex, so it always requests page 1.
                    mPresenter.getMoneyBagListMorte(id, mPresenter.getPage());
                }
            }
        });
    }

    @Override
    protected void nodataRefresh() {

    }

    public void initToolbar() {
        setTitle(getString(R.string.travel_money_bag_details));
        mToolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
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

    @Override
    public void onRefresh() {
        // Reloads page 1 with false as the last argument. This call has no id check, unlike the
        // one in initData.
        mPresenter.getMoneyBagList(id, pageIndex, false);
    }

    /**
     * 设置数据
     */
    @Override
    public void setDatas(MoneyBagDataReponse reponse) {
        // Replaces all adapter items with this response's items. addDatas appends them instead.
        mMoneyBagDetailAdapter.setNewData(reponse.getItems());
    }

    @Override
    public void setNoMore() {
        // loadMoreEnd(true) stops further load-more callbacks and hides the adapter's end-of-list
        // footer.
        mMoneyBagDetailAdapter.loadMoreEnd(true);
    }

    /**
     * After each of setNodata, setData and setError, exactly one of the list, the empty view and
     * the error view is visible.
     */
    @Override
    public void setNodata() {
        mRvList.setVisibility(View.GONE);
        mNodata.setVisibility(View.VISIBLE);
        // The empty view's image and text are set each time it is shown.
        mIwNodata.setImageResource(R.mipmap.ic_money_bag_nodata);
        mTwNodata.setText(getResources().getString(R.string.no_data_money_bag));
        mError.setVisibility(View.GONE);
    }

    @Override
    public void setData() {
        mRvList.setVisibility(View.VISIBLE);
        mNodata.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
    }

    @Override
    public void setError() {
        mRvList.setVisibility(View.GONE);
        mNodata.setVisibility(View.GONE);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void addDatas(MoneyBagDataReponse reponse) {
        mMoneyBagDetailAdapter.addData(reponse.getItems());
    }

    @Override
    public void setMoreComplete() {
        // Marks the current page as done so the adapter can request the next one when the list is
        // scrolled to its end again.
        mMoneyBagDetailAdapter.loadMoreComplete();
    }

    @OnClick(R.id.tw_reset_network)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tw_reset_network:
                // Retry from the error view repeats the first-page request exactly as initData
                // sends it, but without checking id.
                mPresenter.getMoneyBagList(id, pageIndex, true);
                break;
            default:
                break;
        }
    }
}
