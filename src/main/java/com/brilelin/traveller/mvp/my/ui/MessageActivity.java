/*
 * Message list with pull-to-refresh and paged loading. The presenter is asked for a fresh first
 * page on start, on a swipe and from the retry link, and for the next page when the adapter
 * reaches its end. It answers through setMessages or setError. setMessages replaces or appends
 * data according to the refresh flag, and it drives the adapter's load-more state and the empty
 * view.
 */
package com.brilelin.traveller.mvp.my.ui;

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
import com.brilelin.traveller.mvp.my.adapter.MessageAdapter;
import com.brilelin.traveller.mvp.my.component.DaggerMessageComponent;
import com.brilelin.traveller.mvp.my.contract.MessageContract;
import com.brilelin.traveller.mvp.my.entity.MessageResponse;
import com.brilelin.traveller.mvp.my.module.MessageModule;
import com.brilelin.traveller.mvp.my.presenter.MessagePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 消息列表
 */
public class MessageActivity extends WEActivity<MessagePresenter> implements MessageContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rv_message)
    RecyclerView mRvMessage;
    @BindView(R.id.sl_message)
    SwipeRefreshLayout mSlMessage;
    @BindView(R.id.nodata)
    AutoRelativeLayout mNodata;
    @BindView(R.id.error)
    AutoRelativeLayout mError;
    @BindView(R.id.tw_reset_network)
    TextView mTwResetNetWork;
    @BindView(R.id.tw_nodata)
    TextView mTwNodata;
    @BindView(R.id.iw_nodata)
    ImageView mIwNodata;
    private MessageAdapter mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerMessageComponent.builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_message, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.message));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mTwNodata.setText(R.string.no_message);
        mAdapter = new MessageAdapter(R.layout.item_message);
        mRvMessage.setLayoutManager(new LinearLayoutManager(this));
        mRvMessage.setAdapter(mAdapter);
        mSlMessage.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Fires when the user scrolls to the end of the list. false asks for the next page
                // to be appended rather than for a restart.
                mPresenter.getMessageData(false);
            }
        });
        mPresenter.getMessageData(true);
    }

    @Override
    public void setMessages(List<MessageResponse.Items> items, boolean refresh, boolean noMore) {
        // Stops the swipe spinner and hides the error view, both for a refresh and for an appended
        // page.
        mSlMessage.setRefreshing(false);
        mError.setVisibility(View.GONE);
        if (refresh) {
            mAdapter.setNewData(items);
        } else {
            mAdapter.addData(items);
        }
        if (noMore) {
            // loadMoreEnd stops further load-more requests; passing true hides BaseQuickAdapter's
            // end-of-list footer.
            mAdapter.loadMoreEnd(true);
        } else {
            mAdapter.loadMoreComplete();
        }
        // The empty view follows all the adapter's data, not just this page. An empty appended
        // page keeps earlier items visible and the empty view hidden.
        mNodata.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setError() {
        // Current items and the load-more state stay as they are; only the spinner stops and the
        // error view appears.
        mSlMessage.setRefreshing(false);
        mError.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        mPresenter.getMessageData(true);
    }

    @OnClick(R.id.tw_reset_network)
    public void onClick(View view) {
        // The retry link reloads from the first page, as a swipe does.
        mPresenter.getMessageData(true);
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
