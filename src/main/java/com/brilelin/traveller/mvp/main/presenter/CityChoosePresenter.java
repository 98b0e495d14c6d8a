/*
 * Drives the city-choosing screen. It loads the list of established cities from a Base64-encoded
 * local cache when present, or else from the model. It checks whether the current location city is
 * among them and loads cities for an order terminal. Model calls return observables that run
 * through RxUtils.applySchedulers and are subscribed with ErrorHandleSubscriber, whose onNext
 * results are pushed to the view. The established list and the last terminal result are kept in
 * fields, and onDestroy clears the injected helpers.
 */
package com.brilelin.traveller.mvp.main.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.mvp.airportoff.entity.Flight;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.main.contract.CityChooseContract;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.utils.CityUtis;
import com.brilelin.traveller.utils.L;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CityChoosePresenter extends BasePresenter<CityChooseContract.Model, CityChooseContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set only by getSpanOpenCity, and only when the returned list is non-empty.
     */
    private List<CityInfo> cityInfoList;
    /**
     * Set by fetchEstablishedCities, from the cache or from a successful server response whose
     * data may be null.
     */
    private List<CityInfo> establishedCities;

    @Inject
    public CityChoosePresenter(CityChooseContract.Model model, CityChooseContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void fetchEstablishedCities() {

        // Reads the cached JSON under the same key the success path below writes. If the read
        // yields null, Gson returns null, which leads into the fetch branch.
        String cachedCityInfos = DataHelper.getStringWithBase64Encode(mApplication, "establishedCities");
        L.d(TAG + ".fetchEstablishedCities", cachedCityInfos);
        Type type = new TypeToken<ArrayList<CityInfo>>() {
        }.getType();
        establishedCities = new Gson().fromJson(cachedCityInfos, type);
        // Only a missing or empty cache triggers a network fetch; a non-empty cache is shown
        // directly and not refreshed here.
        if (establishedCities == null || establishedCities.isEmpty()) {
            mModel.fetchEstablishedCities()
                    .compose(RxUtils.applySchedulers(getView()))
                    .subscribe(new ErrorHandleSubscriber<BaseData<List<CityInfo>>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseData<List<CityInfo>> baseData) {
                            if (baseData.isSuccess()) {
                                establishedCities = baseData.getData();
                                // Only a non-empty list is cached, so an empty server answer does
                                // not stop a later refetch.
                                if (establishedCities != null && establishedCities.size() > 0) {
                                    DataHelper.setStringWithBase64Encode(mApplication, "establishedCities", new Gson().toJson(establishedCities));
                                    getView().notifyListDataSetChanged(establishedCities);
                                } else {
                                    getView().showNoCityList();
                                }

                            } else {
                                getView().showMessage(baseData.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Calling super lets the RxErrorHandler process the error before the
                            // view shows its load-failure state.
                            super.onError(e);
                            getView().showLoadErr();
                        }
                    });
        } else
            getView().notifyListDataSetChanged(establishedCities);

    }

    /**
     * Matches names loosely: they are equal, or either one contains the other, so a location of
     * "Shenzhen City" matches an established "Shenzhen". On a match it sends the CityInfo that
     * CityUtis looks up from locationCity, not the list entry. The parameter list shadows the
     * field of the same name.
     */
    public void onCurrentLocationCitySelect(String locationCity, List<CityInfo> establishedCities) {
        CityInfo currentLocationCityInfo =
                CityUtis.queryCityInfoByCityName(mApplication, locationCity);

        if (establishedCities != null) {
            for (int i = 0; i < establishedCities.size(); i++) {
                if (establishedCities.get(i)
                        .getCityName()
                        .equals(locationCity) || establishedCities.get(i)
                        .getCityName()
                        .contains(locationCity) || locationCity.contains(establishedCities.get(i)
                        .getCityName())) {
                    getView().sendDataToPreviousPage(currentLocationCityInfo);
                    return;
                }
                // The not-established dialog is shown only after the last entry fails to match. An
                // empty list runs no iteration, so neither the dialog nor sendDataToPreviousPage
                // is called.
                if (i == establishedCities.size() - 1)
                    getView().showCurrentLocationCityNotEstablishedDialog();
            }
        } else {
            getView().showCurrentLocationCityNotEstablishedDialog();
        }

    }

    /**
     * A non-null flight blocks switching city and shows a dialog instead; the city is passed back
     * to the previous page only when there is no flight.
     */
    public void judgeFligh(CityInfo cityInfo, Flight flightData) {

        if (flightData != null) {
            getView().showDialogFilghtNoChosenCouldNotSwitchCity();
            return;
        }

        getView().sendDataToPreviousPage(cityInfo);

    }

    public void getSpanOpenCity(String orderTerminalId) {
        // There is no onError override here, so failures go only to the RxErrorHandler and the
        // view gets no load-error call.
        mModel.getSpanOpenCity(orderTerminalId)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<CityInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<CityInfo>> cityInfoBaseData) {
                        if (cityInfoBaseData.isSuccess()) {
                            // An empty list shows the no-city state and leaves cityInfoList
                            // unchanged.
                            if (cityInfoBaseData.getData().size() > 0) {
                                cityInfoList = cityInfoBaseData.getData();
                                getView().notifyListDataSetChanged(cityInfoList);
                            } else {
                                getView().showNoCityList();
                            }
                        } else {
                            getView().showMessage(cityInfoBaseData.getMessage());
                        }
                    }
                });
    }
}
