/*
 * Declares the empty Model and View roles for the city-selection screen, extending the framework's
 * base interfaces.
 */
package com.brilelin.traveller.mvp.selectcity.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * 通过Contract可以很方便的看到此功能的View层和Model层做了那些操作
 * <p>
 */

public interface SelectCityContract {

    interface Model extends IModel {


    }

    interface View extends BaseView {



    }

}
