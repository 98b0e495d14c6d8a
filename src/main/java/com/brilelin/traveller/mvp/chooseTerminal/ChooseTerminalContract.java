/*
 * Defines the MVP contract for the terminal, station and inter-city selection screen. The View
 * receives one of three lists, or a load error. The Model returns RxJava Observables of
 * BaseData-wrapped lists for the matching three queries: terminals by service type and city,
 * stations by city, and open inter-city cities by city.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

public interface ChooseTerminalContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends BaseView {

        void setData(List<TerminalInfo> listBaseData);

        void showLoadErr();

        void setInterCityData(List<InterCityInfo> data);

        void setStationData(List<StationInfo> data);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        Observable<BaseData<List<InterCityInfo>>> getInterCityOpen(long cityId);

        Observable<BaseData<List<TerminalInfo>>> getTerminal(int serviceType, long cityId);

        Observable<BaseData<List<StationInfo>>> getStation(long cityId);
    }
}
