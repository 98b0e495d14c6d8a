/*
 * Drives the flight-number entry screen. It asks the model for flights matching a number and date,
 * tags each result with the service status and lets the View confirm one, then checks the chosen
 * flight against status-dependent rules before telling the View to save it and finish. The
 * opened-terminal list loaded by getCityRimOpen is kept in a field that the ClearPort check reads,
 * so that load has to succeed first or every such flight is refused. Pickup checks can switch the
 * cached current city and broadcast the change on the event bus. Requests run through RxUtils
 * schedulers bound to the View and report errors through RxErrorHandler.
 */
package com.brilelin.traveller.mvp.flightnoinput.presenter;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.flightnoinput.contract.FlightNoInputContract;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.mvp.model.entity.response.CityRimOpen;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.StatusHelper;
import com.brilelin.traveller.utils.TimeNewUtil;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class FlightNoInputPresenter extends BasePresenter<FlightNoInputContract.Model, FlightNoInputContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Terminal IDs from the last successful getCityRimOpen. The field is null until then, and a
     * null list makes every ClearPort flight count as not open.
     */
    private List<String> terminalIdList;
    private Context mContext;
    private CityInfo currentCityInfo;
    private Object cityRimOpen;


    @Inject
    public FlightNoInputPresenter(FlightNoInputContract.Model model, FlightNoInputContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // The View implementation must itself be a Context, or this cast fails; the Context is
        // used for the cached-city lookup and for building dialogs.
        mContext = (Context) rootView;
        // Read once at construction; later city switches made by changeCityAuto do not update this
        // field.
        currentCityInfo = DataCachingHelper.getInstance().getCurrentCity(mContext);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * 获取航班信息
     */
    public void getFlightInfo(String flightDate, String flightNo, final String status) {
        // 专车为2,其他为1
        int serviceType;
        if (StatusHelper.isSpecialCar(status)) {
            serviceType = 2;
        } else {
            serviceType = 1;
        }

        // The model takes the flight number first and the date second, the reverse of this
        // method's parameters.
        mModel.getFlightInfo(flightNo, flightDate, serviceType)
                .compose(RxUtils.applySchedulers(getView()))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<FlightDataNew>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<List<FlightDataNew>> flightBaseData) {
                        // A successful response with an empty list is reported as no flight found,
                        // and a failed response shows the server's message instead; neither case
                        // opens the confirm dialog.
                        if (flightBaseData.isSuccess()) {
                            List<FlightDataNew> data = flightBaseData.getData();
                            if (data.size() > 0) {

                                // Every flight is stamped with the status this request was made
                                // for, and the same list is then passed to the confirm dialog.
                                for (int i = 0; i < data.size(); i++) {
                                    data.get(i).setStatus(status);
                                }
                                getView().showFlightNoConfirmDialog(flightBaseData.getData());
                            } else {
                                getView().showMessage("无航班信息");
                            }
                        } else {
                            getView().showMessage(flightBaseData.getMessage());
                        }
                    }
                });
    }


    /**
     * 航班地址与用户城市对比
     */
    public void judgeCityMathesFlight(FlightDataNew flightDetails, String status) {
        // Switching on a null status throws NullPointerException, and any status other than the
        // four listed does nothing. Each failed check shows one toast and breaks out, so later
        // checks run only when earlier ones pass.
        switch (status) {
            case "ClearPort":
                //判断是否是热线口
                if (terminalIdList == null || !terminalIdList.contains(flightDetails.getDepTerminalId())) {
                    ToastUtils.showShort(R.string.area_is_not_yet_open);
                    break;
                }
                if (TextUtils.isEmpty(flightDetails.getDepLatitude())) {
                    ToastUtils.showShort(R.string.airport_drop_off_no_open);
                    break;
                }
                // ClearPort does not save here directly; saving waits for the share-time request
                // in getShareSelectTime to succeed.
                getShareSelectTime(flightDetails, flightDetails.getFlightNo(), flightDetails.getFlightDeptimePlanDate(), flightDetails.getFlightArrtimePlanDate());
                break;

            case "Z_ClearPort":
                if (TextUtils.isEmpty(flightDetails.getDepLatitude())) {
                    ToastUtils.showShort(R.string.airport_drop_off_no_open);
                    break;
                }
                //起飞前3小时内不可下单
                if (flightDetails.getFlightDeptimePlanDate() - System.currentTimeMillis() < (1000 * 60 * 60 * 3)) {
                    // Three hours is 10,800,000 ms. A flight departing in 2 hours gives a
                    // difference of 7,200,000 and lands here, and a departure already past gives a
                    // negative difference and lands here too.
                    ToastUtils.showShort(R.string.fly_time_out);
                    break;
                }
                getView().saveDataAndFinish(flightDetails);
                break;

            case "EnterPort":
            case "Z_EnterPort":
                // changeCityAuto runs first and may switch the cached current city, even when a
                // later check in this case refuses the flight.
                if (!changeCityAuto(flightDetails, status)) {
                    ToastUtils.showShort(StatusHelper.isAirportDropOff(status)
                            ? R.string.airport_drop_off_no_open : R.string.airport_pickup_no_open);
                    break;
                }
                if (TextUtils.isEmpty(flightDetails.getArrLatitude())) {
                    ToastUtils.showShort(R.string.airport_pickup_no_open);
                    break;
                }
                //降落超过24小时不可下单
                if (System.currentTimeMillis() - flightDetails.getFlightArrtimePlanDate() > 24 * 60 * 60 * 1000) {
                    // 24 hours is 86,400,000 ms, which fits in an int. A flight that landed 25
                    // hours ago gives 90,000,000 and is refused, while a planned arrival still in
                    // the future gives a negative difference and passes.
                    ToastUtils.showShort(R.string.fly_time_out);
                    break;
                }
                getView().saveDataAndFinish(flightDetails);
                break;
            default:
                break;
        }
    }

    /**
     * 获得分享开始时间结束时间
     */
    private void getShareSelectTime(final FlightDataNew flightDetails, String flightNo, long flightDeptimePlanDate, long flightArrtimePlanDate) {
        mModel.getShareSelectTime(flightNo, flightDeptimePlanDate, flightArrtimePlanDate)
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Map<String, String>> data) {
                        // Only the success flag decides the outcome: on success the flight is
                        // saved and the screen finishes, otherwise the server message appears in a
                        // dialog.
                        if (data.isSuccess()) {
                            Map<String, String> map = data.getData();
                            String startTime = map.get("StartTime");
                            String endTime = map.get("EndTime");
                            getView().saveDataAndFinish(flightDetails);
                        } else {
                            showDialog(data.getMessage());
                        }
                    }
                });
    }

    /**
     * 十三点验证
     *
     * @param takeoffTime 起飞时间
     */
    public void thirteenPointValidate(long time, long takeoffTime, FlightDataNew flightDetails) {
        // time is the reference moment. Its hour comes from Date.getHours in the default time zone
        // and picks one of the three windows below, which together cover hours 0 through 23.
        Date date = new Date(time);
        long thirteenPointTime = TimeNewUtil.getThirteenPoint(time);
        long thirteenTodayPointTime = TimeNewUtil.getTodayThirteenPoint(time);

        long takeoffHour = TimeNewUtil.getTodayHourPoint(takeoffTime);
        int hour = date.getHours();

        //小于现在4小时的时间
        int gapTime = (int) ((takeoffHour - time) / (1000 * 60 * 60));

        // gapTime is the whole hours from time to TimeNewUtil.getTodayHourPoint(takeoffTime),
        // truncated toward zero. A gap of 4 h 30 min gives 4 and passes the four-hour rule, while
        // 3 h 59 min gives 3 and shows the dialog.
        if (hour >= 13 && hour < 22) {
            //可以预定最有的时间为大于现在4小时的时间
            if (gapTime < 4) {
                showDialog(mContext.getResources().getString(R.string.travel_info_thirteen_after));
            } else {
                getView().saveDataAndFinish(flightDetails);
            }
        } else if (hour >= 22 && hour < 24) {
            //可以预定当天最早的时间为13点
            if (takeoffTime > thirteenPointTime) {
                // From 22:00 to 23:59 the gap is not checked. takeoffTime must be strictly later
                // than getThirteenPoint(time), so a takeoff equal to that point is refused.
                getView().saveDataAndFinish(flightDetails);
            } else {
                showDialog(mContext.getResources().getString(R.string.travel_info_thirteen_today_ago));
            }
        } else if (hour < 13 && hour >= 0) {
            //可以预定当天13点最早的时间
            if (takeoffTime > thirteenTodayPointTime) {
                //可以预定最有的时间为大于现在4小时的时间
                if (gapTime < 4) {
                    // Before 13:00 both rules apply: takeoff must be strictly after
                    // getTodayThirteenPoint(time), and the gap must be at least four whole hours.
                    // Each failure shows its own message.
                    showDialog(mContext.getResources().getString(R.string.travel_info_thirteen_after));
                } else {
                    getView().saveDataAndFinish(flightDetails);
                }
            } else {
                showDialog(mContext.getResources().getString(R.string.travel_info_thirteen_ago));
            }
        }
    }

    /**
     * 显示对话框
     */
    public void showDialog(String s) {
        // A new dialog is built and shown on every call, using the Context captured at
        // construction.
        AlertDialog mAlertDialog = new AlertDialog(mContext);
        mAlertDialog.builder().setTitle("温馨提示").setMsg(s)
                .setPositiveButton("我知道了", null).show();
    }

    /**
     * 判断当前城市是否和所选航班对应的城市相符
     *
     * @return true 相符
     */

    public boolean changeCityAuto(FlightDataNew data, String status) {
        List<CityInfo> availableCityList = DataCachingHelper.getInstance().getEstablishedCities(mApplication);
        // Without a cached list of established cities no restriction applies, and every flight is
        // accepted.
        if (availableCityList == null) {
            return true;
        }

        String cityCode; //用于比较的code
        // Pickup compares the arrival city code and any other status the departure code; a null
        // code makes findCityInfoByCityCode throw.
        if (StatusHelper.isAirportPickup(status)) {
            //判断是否接机
            cityCode = data.getFlightArrcode();
        } else {
            cityCode = data.getFlightDepcode();
        }
        CityInfo currentCity = DataCachingHelper.getInstance().getCurrentCity(mApplication);
        CityInfo flightCityInfo;
        flightCityInfo = findCityInfoByCityCode(availableCityList, cityCode);
        if (flightCityInfo != null) {
            //不相符设定当前城市为对应的city
            if (currentCity != null && !currentCity.getCityCode().equals(cityCode)) {
                // The current city is replaced only when one is cached and its code differs. With
                // no cached current city nothing is reset, yet the method still returns true. The
                // event carries true under the city_alter tag.
                DataCachingHelper.getInstance().resetCurrentCity(mApplication, flightCityInfo);
                //刷新城市切换后的页面
                EventBus.getDefault().post(true, "city_alter");
            }
            return true;
        }
        return false;
    }

    /**
     * 在配置好保存的开通城市列表里查找
     *
     * @param availableCityArray cityList
     * @param cityCode           code
     */
    private CityInfo findCityInfoByCityCode(List<CityInfo> availableCityArray, @NonNull String cityCode) {
        // The @NonNull annotation does not stop a null at runtime, so the check is made by hand.
        if (cityCode == null) {
            throw new IllegalArgumentException("cityCode could not be null");
        }
        // Linear scan that returns the first entry whose code equals cityCode, or null when none
        // does; among duplicate codes, the order of the cached list decides which one is returned.
        for (CityInfo cityWrap : availableCityArray) {
            if (cityWrap.getCityCode().equals(cityCode)) {
                return cityWrap;
            }
        }
        return null;
    }


    public void getCityRimOpen() {
        mModel.getCityRimOpen()
                .compose(RxUtils.applySchedulers(getView(), false))
                .subscribe(new ErrorHandleSubscriber<BaseData<CityRimOpen>>
                        (mErrorHandler) {
                    @Override
                    public void onNext(BaseData<CityRimOpen> cityRimOpenBaseData) {
                        if (cityRimOpenBaseData.isSuccess()) {
                            // On success the terminal list is rebuilt from scratch, so IDs from an
                            // earlier load are dropped; on failure the previous list, or null,
                            // stays in place.
                            List<CityRimOpen.CityTerminal> cityTerminal = cityRimOpenBaseData.getData().getCityTerminal();
                            terminalIdList = new ArrayList<>();
                            for (int i = 0; i < cityTerminal.size(); i++) {
                                terminalIdList.add(cityTerminal.get(i).getTerminalID());
                            }
                        } else {
                            getView().showMessage(cityRimOpenBaseData.getMessage());
                        }
                    }
                });

    }
}
