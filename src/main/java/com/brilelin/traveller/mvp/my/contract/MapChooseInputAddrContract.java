/*
 * Declares a single hot-POI lookup by city whose result the view shows together with a type
 * string.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import rx.Observable;

/**
 * mapchooseinputaddractivity
 */

public interface MapChooseInputAddrContract {
    interface View extends BaseView {
        void showHotPOi(HotPoiEntityNew o, String type);
    }

    interface Model extends IModel {
        /**
         * Has the same signature as AddressContract.Model.getHotPoi, so one implementation pattern
         * serves both.
         */
        Observable<BaseData<HotPoiEntityNew>> getHotPoi(String city);
    }
}
