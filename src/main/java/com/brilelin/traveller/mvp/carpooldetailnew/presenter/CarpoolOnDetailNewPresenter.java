/*
 * Presenter connecting a carpool detail Model to its View through the framework's BasePresenter.
 * It adds no behaviour of its own, and its constructor passes only the model and view to the
 * superclass.
 */
package com.brilelin.traveller.mvp.carpooldetailnew.presenter;

import android.app.Application;

import com.brilelin.traveller.mvp.carpooldetailnew.contract.CarpoolDetailNewContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CarpoolOnDetailNewPresenter extends BasePresenter<CarpoolDetailNewContract.Model, CarpoolDetailNewContract.View> {

    public CarpoolOnDetailNewPresenter(CarpoolDetailNewContract.Model model, CarpoolDetailNewContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
    }
}
