/*
 * Declares the login contract: the Model's login call takes a token, a client id and UserData and
 * yields an Observable of BaseData wrapping a LoginEntity, while the View is told only success or
 * error.
 */
package com.brilelin.traveller.mvp.login.contract;

import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.request.UserData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * <br> ClassName:   AuthContract
 * <br> Description: Login模块契约类
 */
public interface AuthContract {

    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends BaseView {
        void success();
        void error();
    }

    //Model层定义接口, 外部只需关心Model返回的数据, 而不需要关心内部细节
    interface Model extends IModel {
        Observable<BaseData<LoginEntity>> login(String token, String clientId, UserData userData);

    }
}
