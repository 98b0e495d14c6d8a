/*
 * Declares the home screen's contract: the model exposes RxJava Observables, each emitting a
 * BaseData envelope, for share-pool fence areas, opened cities, app settings and user-agreement
 * version info. The view needs only a service-agreement dialog fed by an AppUpdateInfo, the same
 * type that getAppSettingInfo and getPrivacyInfo emit.
 */
package com.brilelin.traveller.mvp.home.contract;

import com.brilelin.traveller.mvp.home.entity.FenceEntity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.newindex.entity.AppUpdateInfo;
import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * ================================================
 * Function:Description: 我们约定，
 * 每个页面的View层的接口都必须继承BaseView，并写当前页面的名字+View作为命名
 * 每个页面的Model层的接口都必须继承IModel， 并写当前页面的名字+Model作为命名
 * 这样可以使得Contract更加容易维护，各司其职。
 * ================================================
 */
public interface HomeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView接口中，如显示隐藏进度条，和显示文字消息
    interface View extends BaseView {


        /*
        展示服务协议
         */
        void showServiceAgreenDialog(AppUpdateInfo data);

    }

    //使用Model层统一处理数据逻辑
    interface Model extends IModel {
        /**
         * 获取分享拼车区域
         */
        Observable<BaseData<Map<String, List<List<ShareFenceResponse>>>>> getShareFencePoints();

        /**获取开通城市*/
        Observable<BaseData<List<CityInfo>>> fetchEstablishedCities();

        // 获取应用设置信息
        Observable<BaseData<AppUpdateInfo>> getAppSettingInfo();

        /**
         * 获取用户协议更新版本信息
         */
        Observable<BaseData<AppUpdateInfo>> getPrivacyInfo();

        /**
         * Emits fences as a list of FenceEntity, each holding a city id with share and cross
         * areas, instead of the string-keyed map of point lists that getShareFencePoints emits.
         */
        Observable<BaseData<List<FenceEntity>>> getShareFencePointsNew();
    }


}
