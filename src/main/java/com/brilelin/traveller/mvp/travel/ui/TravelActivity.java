/*
 * Trip list screen: a swipe-to-refresh list of bookings that loads more items at the end. Tapping
 * a row opens the booking's order screen, and a child view deletes a trip after confirmation. The
 * presenter drives the screen through view callbacks. setDatas and setMoreDatas fill the adapter;
 * setData, setNodata and setError switch between the list, empty and error panels; setNoMore and
 * setMoreComplete drive the load-more footer. A launch with status push_id also opens the booking
 * named in bid. Any event tagged refresh, such as the one posted after a payment succeeds, reloads
 * the first page.
 */
package com.brilelin.traveller.mvp.travel.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.model.entity.response.RouteListResponse;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.travel.adapter.TravelAdapter;
import com.brilelin.traveller.mvp.travel.component.DaggerTravelComponent;
import com.brilelin.traveller.mvp.travel.contract.TravelContract;
import com.brilelin.traveller.mvp.travel.module.TravelModule;
import com.brilelin.traveller.mvp.travel.presenter.TravelPresenter;
import com.brilelin.traveller.widget.AlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import org.simple.eventbus.Subscriber;

/**
 * 我的行程
 */
public class TravelActivity extends WEActivity<TravelPresenter> implements TravelContract.View, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout mSlTravel;
    RecyclerView mRvTravel;
    AutoRelativeLayout mNodata;
    AutoRelativeLayout mError;
    TextView mTwResetNetWork;
    ImageView mIwNodata;
    TextView mTwNodata;
    private TravelAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerTravelComponent.builder()
                .appComponent(appComponent)
                .travelModule(new TravelModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_travel, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.my_travel));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mAdapter = new TravelAdapter();
        mRvTravel.setLayoutManager(new LinearLayoutManager(this));
        mRvTravel.setAdapter(mAdapter);
        mSlTravel.setOnRefreshListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row first fetches its state. Navigation happens only in getState,
                // after a successful reply.
                mPresenter.getRouteStateInfo(mAdapter.getItem(position).getBookingID());
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                new AlertDialog(TravelActivity.this).builder().setMsg(getString(R.string.delete_travel))
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.confirm), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured when the child view is clicked, so the row
                                // removed later is whichever one holds that position in freshView.
                                mPresenter.deleteOrder(mAdapter.getItem(position).getBookingID(), position);
                            }
                        }).show();
                return true;
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads the page number the presenter stored after its last reply.
                mPresenter.getRouteListMore();
            }
        });
        // Initial load, shown with the progress dialog.
        mPresenter.getRouteList(true);
        // For a launch from a push notification, the booking in the bid extra is also fetched and
        // opened.
        if ("push_id".equals(getIntent().getStringExtra("status"))) {
            mPresenter.getRouteStateInfo(getIntent().getStringExtra("bid"));
        }
    }

    @Override
    protected void nodataRefresh() {
        // The retry and empty-state paths reload with the progress dialog, unlike pull-to-refresh.
        mPresenter.getRouteList(true);
    }

    @Subscriber(tag = "refresh")
    public void refresh(boolean refresh) {
        // Reloads without the progress dialog; the boolean payload is ignored.
        mPresenter.getRouteList(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getRouteList(false);
    }

    public void onClick(View view) {
        // Any view wired to this handler reloads the list; the clicked view is not checked.
        nodataRefresh();
    }

    @Override
    public void setDatas(RouteListResponse response) {
        // Replaces the rows, which also drops anything added by earlier load-more calls.
        mAdapter.setNewData(response.getItems());
    }

    @Override
    public void setMoreDatas(RouteListResponse response) {
        mAdapter.addData(response.getItems());
    }

    @Override
    public void setData() {
        mRvTravel.setVisibility(View.VISIBLE);
        mNodata.setVisibility(View.GONE);
        mError.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        // Clears both indicators, because a load can start from either pull-to-refresh or the
        // dialog path.
        mSlTravel.setRefreshing(false);
        dismissProgressDialog();
    }

    @Override
    public void showDialog() {
        showProgressDialog();
    }

    @Override
    public void setNoMore() {
        mAdapter.loadMoreEnd(true);
    }

    @Override
    public void setMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    public void setError() {
        mRvTravel.setVisibility(View.GONE);
        mNodata.setVisibility(View.GONE);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNodata() {
        mRvTravel.setVisibility(View.GONE);
        mNodata.setVisibility(View.VISIBLE);
        mTwNodata.setText(getString(R.string.no_travel));
        mError.setVisibility(View.GONE);
    }

    @Override
    public WEActivity getActivity() {
        // Gives the presenter a context for reading string resources.
        return this;
    }

    @Override
    public void getState(RouteStateResponse response) {
        // Opens the order screen for the booking id in the reply, not the id that was requested.
        Intent intent = new Intent(this, OrderTransferActivity.class);
        intent.putExtra(OrderTransferActivity.BOOKINGID, response.getBookingID());
        startActivity(intent);
    }

    @Override
    public void freshView(int index) {
        // Removes the row by position from the adapter's list and redraws every row. When the last
        // row goes, the empty panel is shown.
        mAdapter.getData().remove(index);
        mAdapter.notifyDataSetChanged();
        if (mAdapter.getData().isEmpty()) {
            setNodata();
        }
    }

    /**
     * Left empty; loading is shown through showDialog and dismissDialog instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
