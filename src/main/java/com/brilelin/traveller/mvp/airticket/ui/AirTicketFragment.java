/*
 * Hosts an empty FrameLayout screen whose presenter is injected through DaggerAirTicketComponent,
 * built from the app component and an AirTicketModule wrapping this fragment. Messages go to a
 * snackbar and activity launches go to UiUtils. The loading indicators and killMyself do nothing.
 */
package com.brilelin.traveller.mvp.airticket.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEFragment;
import com.brilelin.traveller.mvp.airticket.component.DaggerAirTicketComponent;
import com.brilelin.traveller.mvp.airticket.contract.AirTicketContract;
import com.brilelin.traveller.mvp.airticket.module.AirTicketModule;
import com.brilelin.traveller.mvp.airticket.presenter.AirTicketPresenter;
import com.jess.arms.utils.UiUtils;

/**
 * 机票(空页面, 没有入口)
 */
public class AirTicketFragment extends WEFragment<AirTicketPresenter> implements AirTicketContract.View {

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The module receives this fragment as the AirTicketContract.View that the presenter's
        // constructor requires.
        DaggerAirTicketComponent.builder()
                .appComponent(appComponent)
                .airTicketModule(new AirTicketModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Bare placeholder view with no layout file and no children.
        return new FrameLayout(getActivity());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
