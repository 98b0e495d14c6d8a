/*
 * Declares the car-pool screen's contract, whose model fetches advertisements for a car category
 * as an RxJava Observable of BaseData. The view takes the same AdvertiseBean list in two forms, a
 * notice view and a cover dialog.
 */
package com.brilelin.traveller.mvp.home.contract;

import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * ================================================
 * Function:Description: 我们约定，
 * 每个页面的View层的接口都必须继承BaseView，并写当前页面的名字+View作为命名
 * 每个页面的Model层的接口都必须继承IModel， 并写当前页面的名字+Model作为命名
 * 这样可以使得Contract更加容易维护，各司其职。
 * ================================================
 */
public interface CarPoolContract {
    //对于经常使用的关于UI的方法可以定义到BaseView接口中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {
        /*
        * 展示公告协议*/
        void showNoticeAdvertiseView(List<AdvertiseBean> data);
        /*
         * 展示封面协议*/
        void showCoverAdvertiseDialog(List<AdvertiseBean> data);
    }

    //使用Model层统一处理数据逻辑
    interface Model extends IModel {

        /**
         * Takes an int car category and emits the AdvertiseBean list wrapped in BaseData; the same
         * list type is what both View methods accept.
         */
        Observable<BaseData<List<AdvertiseBean>>> loadCoverAdvertise(int carCategory);
    }
}
