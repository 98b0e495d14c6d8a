/*
 * Groups View and Model interfaces that add nothing to BaseView and IModel.
 */
package com.brilelin.traveller.mvp.airticket.contract;

import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

/**
 * 航班查询契约层
 */
public interface AirTicketContract {

    interface View extends BaseView {
    }

    interface Model extends IModel {
    }
}
