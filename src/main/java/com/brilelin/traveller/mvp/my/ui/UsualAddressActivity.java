/*
 * Screen that lists the user's saved places, each marked home or company, with a delete action on
 * every row and two buttons to set the home or company address. initData sets up the list adapter,
 * wires the buttons and asks the presenter for the address book, which arrives through setView.
 * Setting a place opens the address search screen with the type and, if one exists, the id of the
 * saved entry of that type. After a change, an event tagged USUAL_ADDRESS reloads the list from
 * the server.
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
import com.brilelin.traveller.app.EventBusTags;
import com.brilelin.traveller.mvp.my.component.DaggerUsualAddressComponent;
import com.brilelin.traveller.mvp.my.contract.UsualAddressContract;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.brilelin.traveller.mvp.my.module.UsualAddressModule;
import com.brilelin.traveller.mvp.my.presenter.UsualAddressPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import org.simple.eventbus.Subscriber;

import java.util.List;

/**
 * 常用地点: 家, 公司, 删除
 */
public class UsualAddressActivity extends WEActivity<UsualAddressPresenter> implements UsualAddressContract.View {
    /**
     * These type values are compared with each entry's address type and are passed to the search
     * screen as address_type.
     */
    public static final String HOME = "Home";
    public static final String COMPANY = "Company";
    private BaseQuickAdapter<UpdateAddressBookRequest, BaseViewHolder> mAdapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerUsualAddressComponent.builder()
                .appComponent(appComponent)
                .usualAddressModule(new UsualAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.activity_usual_address, null, false);
    }

    @Override
    protected void initData() {
        setTitle(getString(R.string.usual_address));
        setNavigationIcon(ContextCompat.getDrawable(this, R.mipmap.ic_back));
        mAdapter = new BaseQuickAdapter<UpdateAddressBookRequest, BaseViewHolder>(R.layout.item_usual_address) {
            @Override
            protected void convert(BaseViewHolder helper, final UpdateAddressBookRequest item) {
                // Any type other than exactly Home, including null, is labelled company.
                helper.setText(R.id.tv_type, getString(HOME.equals(item.getAddressType()) ? R.string.home : R.string.company))
                        .setText(R.id.tv_address, item.getAddress());
                helper.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only asks the presenter to delete by the entry's id. Nothing in this
                        // listener changes the list itself.
                        mPresenter.deleteAddressBook(item.getID());
                    }
                });
            }
        };
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_usual_address);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        findViewById(R.id.tv_set_home).setOnClickListener(new TypeClick(HOME));
        findViewById(R.id.tv_set_company).setOnClickListener(new TypeClick(COMPANY));
        // First load of the saved places. The result replaces the adapter data in setView.
        mPresenter.getUserAddressBook();
    }

    /**
     * Click handler shared by the two set buttons, each bound to one type.
     */
    private class TypeClick implements View.OnClickListener {
        private final String type;

        TypeClick(String type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Stays null when no saved entry has this type, so the search screen gets a null id
            // extra. If several entries match, the last one's id wins. For example, entries [Home
            // a, Company b, Home c] with type Home give id c.
            String id = null;
            for (UpdateAddressBookRequest item : mAdapter.getData()) {
                if (type.equals(item.getAddressType())) {
                    id = item.getID();
                }
            }
            startActivity(new Intent(UsualAddressActivity.this, AddressSearchActivity.class)
                    .putExtra("address_type", type).putExtra("id", id));
        }
    }

    @Override
    public void setView(List<UpdateAddressBookRequest> addressBooks) {
        // Replaces the whole list, so each reload shows only what the server returned.
        mAdapter.setNewData(addressBooks);
    }

    @Subscriber(tag = EventBusTags.USUAL_ADDRESS)
    public void refresh(boolean changed) {
        // The boolean payload is ignored, and any event with this tag triggers a fresh fetch.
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
