/*
 * Declares what the address screen needs. The model returns Rx Observables of BaseData-wrapped
 * results for four things: the saved address book, a location check, the cities around a terminal,
 * and hot points of interest. The view callbacks take those same payload types, so each presenter
 * step hands one model result to one view method.
 */
package com.brilelin.traveller.mvp.my.contract;

import com.brilelin.traveller.mvp.carpool.entity.AddressResponse;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.HotPoiEntityNew;
import com.brilelin.traveller.mvp.my.entity.UpdateAddressBookRequest;
import com.jess.arms.mvp.BaseView;
import com.jess.arms.mvp.IModel;

import java.util.List;

import rx.Observable;

/**
 * 地址合约接口
 */
public interface AddressContract{

     interface View extends BaseView{

         /**
          * Receives the same entry type that getUserAddressBook wraps, so a list can be passed
          * straight through after unwrapping.
          */
         void setView(List<UpdateAddressBookRequest> addressBooks);

         void isAddressSuccess(GaodePoiInfo addr);

         void showHintDialog(List<CityInfo> span);

         void showHotPOi(HotPoiEntityNew o, String type);
     }

     interface Model extends IModel{
          Observable<BaseData<List<UpdateAddressBookRequest>>> getUserAddressBook();

          /**
           * Takes longitude before latitude. AddressModel copies each into its own setter, so
           * swapped arguments produce swapped coordinates with no error.
           */
          Observable<BaseData<AddressResponse>> isLocationValidate(String city, double longitude, double latitude, String serviceType, int tripType);

          Observable<BaseData<List<CityInfo>>> getSpanOpenCity(String terminalId);

          Observable<BaseData<HotPoiEntityNew>> getHotPoi(String city);
    }
}
