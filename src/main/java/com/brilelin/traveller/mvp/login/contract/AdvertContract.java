/*
 * Pairs a View told only whether adverts were found with a Model that loads cover adverts as an
 * Observable of a BaseData-wrapped list of AdvertiseBean.
 */
package com.brilelin.traveller.mvp.login.contract;

import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface AdvertContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        /**
         * Takes no argument, so the loaded adverts are not handed to the View through this
         * callback.
         */
        void getAdvertSuccess();
        void getAdvertNull();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 而不需要关心内部细节
    interface Model extends IModel {
        Observable<BaseData<List<AdvertiseBean>>> loadCoverAdvertise();
    }
}
