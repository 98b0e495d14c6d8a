/*
 * Runs the carpool tab of the home screen, which has three modes chosen by tab: 5 (start address
 * plus departing flight), 6 (arriving flight plus drop-off address) and 7 (intercity start plus
 * destination). The user fills two rows. The results come back through onActivityResult, the map
 * helper's listener callbacks and EventBus subscribers, and they update the shared fields type,
 * flight, addrInfo, location, startLocation and endLocation. Before an order is built,
 * toConfirmOrder or toConfirmImterCityOrder reloads the polygon areas cached for the current city
 * and checks that the start point lies inside one. toUserCar or toUserCarInterCity then posts a
 * UseCarInfoGaoDe on EventBus. Much of the work goes through the host activity's currentFragment
 * cast to TakeTaxiFragment, so that fragment must be current whenever these methods run.
 */
package com.brilelin.traveller.mvp.home.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.BaseLazyLoadWEFragment;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.chooseTerminal.ChooseTerminalActivity;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.flightnoinput.ui.FlightNoInputActivity;
import com.brilelin.traveller.mvp.home.adapter.BottomAdvertAdapter;
import com.brilelin.traveller.mvp.home.component.DaggerCarPoolComponent;
import com.brilelin.traveller.mvp.home.contract.CarPoolContract;
import com.brilelin.traveller.mvp.home.entity.IsOpenTripType;
import com.brilelin.traveller.mvp.home.module.CarPoolModule;
import com.brilelin.traveller.mvp.home.presenter.CarPoolPresenter;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.ui.LoginNewActivity;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.TabEntity;
import com.brilelin.traveller.mvp.model.entity.UseCarInfoGaoDe;
import com.brilelin.traveller.mvp.my.ui.AddressActivity;
import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;
import com.brilelin.traveller.utils.CityUtis;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.maputils.AMapUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.brilelin.traveller.widget.MyLayoutTextView;
import com.brilelin.traveller.widget.dialog.FaceAdvertiseDialogFragment;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 拼车
 */
public class CarPoolFragment extends BaseLazyLoadWEFragment<CarPoolPresenter> implements CarPoolContract.View, AMapUtils.AddressChangedListenerCarpool {

    public static final String TAG = CarPoolFragment.class.getSimpleName();
    /**
     * Request codes that let onActivityResult tell flight lookup results apart from address picker
     * results.
     */
    private static final int REQUEST_FLIGHT = 3;
    private static final int REQUEST_ADDRESS = 4;
    /**
     * Current mode: 5 for tab 0, 6 for tab 1, 7 for tab 2. Row layout, clicks, result handling and
     * order building all branch on it.
     */
    public int type = 5;
    /**
     * Text shown as the start location. It is set by the map callback, by the address picker, or
     * to the airport name by setFlighNoToWidget, and initView redraws it for modes 5 and 7.
     */
    public String location = "";
    Unbinder unbinder;
    /**
     * Point chosen for the address row. In modes 5 and 7 it is the start point and in mode 6 the
     * drop-off point. toConfirmOrder requires it to be non-null, with a name and a location.
     */
    public GaodePoiInfo addrInfo;
    /**
     * Flight returned by FlightNoInputActivity. initView clears it on every mode change and
     * clearData clears it after a booking; toConfirmOrder only reaches toUserCar while it is set.
     */
    public FlightDataNew flight;
    @BindView(R.id.tv_address)
    MyLayoutTextView tvAddress;
    @BindView(R.id.flight_no)
    MyLayoutTextView flightNo;

    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    /**
     * Status string sent with the order, set per mode by initView.
     */
    private String status;
    private Intent intent;
    public List<AdvertiseBean> advertiseBean;
    public List<String> titleList;
    private Toast toast;
    String startLocation;
    /**
     * Polygon vertices converted to LatLng, with one inner list per area, rebuilt from
     * sharePoints.
     */
    private List<List<LatLng>> pointsList;
    /**
     * Raw polygon points cached per city. When this is null the inside-area checks in the order
     * methods are skipped entirely.
     */
    private List<List<ShareFenceResponse>> sharePoints;
    /**
     * Previous mode, kept so that the map areas are redrawn only when switching into or out of
     * mode 7.
     */
    private int lastType = 5;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    /**
     * True once showNoticeAdvertiseView has received a non-empty advert list, false after an empty
     * one.
     */
    public boolean isWheelAdvertisement;

    public CarPoolFragment() {
        // Required empty public constructor
    }

    public static CarPoolFragment newInstance() {
        return new CarPoolFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment with the map helper singleton so address and city changes arrive
        // in toSetAddress and setCity.
        AMapUtils.getInstance().setListener(this);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, and injects
        // mPresenter.
        DaggerCarPoolComponent
                .builder()
                .appComponent(appComponent)
                .carPoolModule(new CarPoolModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {


        // Tab titles come from a string array, and their order must match the position-to-mode
        // mapping in onTabSelect.
        String[] array = getResources().getStringArray(R.array.car_pool_content);
        for (int i = 0; i < array.length; i++) {
            mTabEntities.add(new TabEntity(array[i]));
        }
        tablayout.setTabData(mTabEntities);
        // Draws the rows for the initial mode 5 before any tab has been selected.
        initView(type);

        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Maps tab position to mode: 0 gives 5, 1 gives 6, and any other position gives 7.
                type = position == 0 ? 5 : position == 1 ? 6 : 7;
                // Areas are hidden and redrawn only when crossing the mode 7 boundary. For
                // example, lastType 7 to type 5 redraws, while 5 to 6 does not. The redraw runs
                // before carpoolType is updated below.
                if (lastType == 7 && type != 7) {
                    AMapUtils.getInstance().hideArea();
                    AMapUtils.getInstance().drawAreaNew();
                } else if (lastType != 7 && type == 7) {
                    AMapUtils.getInstance().hideArea();
                    AMapUtils.getInstance().drawAreaNew();
                }
                lastType = type;
                // Publishes the new mode to the map helper singleton before the rows are redrawn.
                AMapUtils.getInstance().carpoolType = type;
                initView(type);

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Builds pointsList from the share-point polygons cached for the current city. With no
        // current city nothing is built and pointsList stays null.
        if (DataCachingHelper.getInstance().getCurrentCity(getActivity()) != null) {
            sharePoints = DataCachingHelper.getInstance().
                    getSharePointsNew(getActivity(), "" + DataCachingHelper.getInstance().getCurrentCity(getActivity()).getCityId());
            pointsList = new ArrayList<>();

            if (sharePoints != null) {
                for (int i = 0; i < sharePoints.size(); i++) {
                    List<LatLng> latLngs = new ArrayList<>();
                    for (int j = 0; j < sharePoints.get(i).size(); j++) {
                        // Each cached point becomes a LatLng with latitude first, which is the
                        // argument order LatLng expects.
                        latLngs.add(new LatLng(sharePoints.get(i).get(j).getLat(), sharePoints.get(i).get(j).getLng()));
                    }
                    pointsList.add(latLngs);
                }
            }
        }
    }


    /**
     * 重置多边形范围点的list
     */
    public void resetPointsList() {
        // Clears the old list first, so any other holder of that reference also sees it empty.
        if (pointsList != null) {
            pointsList.clear();
        }
        if (DataCachingHelper.getInstance().getCurrentCity(getActivity()) != null) {
            // Mode 7 loads cross-point polygons and the other modes load share-point polygons.
            // Both are keyed by the current city id as a string.
            if (type == 7) {
                sharePoints = DataCachingHelper.getInstance().
                        getCrossPointsNew(getActivity(), "" + DataCachingHelper.getInstance().getCurrentCity(getActivity()).getCityId());

            } else {
                sharePoints = DataCachingHelper.getInstance().
                        getSharePointsNew(getActivity(), "" + DataCachingHelper.getInstance().getCurrentCity(getActivity()).getCityId());
            }
            // A fresh list replaces the cleared one and is filled the same way as in initView.
            pointsList = new ArrayList<>();
            if (sharePoints != null) {
                for (int i = 0; i < sharePoints.size(); i++) {
                    List<LatLng> latLngs = new ArrayList<>();
                    for (int j = 0; j < sharePoints.get(i).size(); j++) {
                        latLngs.add(new LatLng(sharePoints.get(i).get(j).getLat(), sharePoints.get(i).get(j).getLng()));
                    }
                    pointsList.add(latLngs);
                }
            }
        }
    }

    @Override
    public void toSetAddress(String content, String addr, LatLng latLng, String cityName) {
        // Map address callback. Empty content shows the address hint in grey and leaves location
        // and addrInfo unchanged.
        if (TextUtils.isEmpty(content)) {

            tvAddress.setContent(getString(R.string.airport_address), ContextCompat.getColor(getActivity(), R.color.hint_color));

        } else {
            location = content;
            // Only modes 5 and 7 take the map point as the start. In mode 6 the top row holds the
            // flight, so only location changes.
            if (type == 5 || type == 7) {
                // If setAddress has just stored a picked name, that name and address are kept and
                // only the coordinates and city come from the map. Otherwise the map's own name is
                // shown and stored.
                if (TextUtils.isEmpty(startAddr)) {
                    tvAddress.setContent(content, getResources().getColor(R.color.colorAccent));
                    addrInfo = new GaodePoiInfo(content, addr, latLng, cityName);
                } else {
                    addrInfo = new GaodePoiInfo(startAddr, address, latLng, cityName);
                }

            }
        }
        // Clearing these here means a picked name applies to only the next map callback, and later
        // map moves use the map's own name again.
        startAddr = "";
        address = "";


    }

    /**
     * Passes the city to the taxi fragment. Bottom adverts are reloaded only when a previous city
     * exists and differs: lastCity A then B reloads, while a first call with an empty lastCity
     * does not. lastCity is updated afterwards.
     */
    @Override
    public void setCity(String city) {
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).setCurrentCity(city);
        if (!TextUtils.isEmpty(((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).lastCity)
                && !((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).lastCity.equals(city)){
            ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).getNewBottomAdvert();
        }
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).lastCity = city;
    }

    /**
     * Attaches a new adapter over the taxi fragment's current bottom advert list to its bottom
     * recycler view.
     */
    @Override
    public void addBottomAdvert() {
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).rcv_bottom_advert.setAdapter(new BottomAdvertAdapter
                (getContext(), ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).advertBottomList));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_pool;
    }

    @Override
    public void onFragmentFirstVisible() {
        getCoverAdvertise();
    }

    public void getCoverAdvertise() {
        // Delegates to the presenter with argument 1.
        mPresenter.loadCoverAdvertise(1);
    }

    /**
     * Redraws both rows for a mode and always clears flight, so a flight never carries over
     * between modes. Mode 5 shows the start on top and the flight hint below. Mode 6 swaps the
     * roles, with the flight on top and the drop-off below. Mode 7 shows the start on top and the
     * destination hint below. Only modes 5 and 7 set the global trip type (2 and 6) and turn the
     * map info window on.
     */
    public void initView(int type) {
        switch (type) {

            case 5:
                IsOpenTripType.setCurrentType(2);
                AMapUtils.getInstance().isShowInfoWindow(true);
                status = "ClearPort";
                tvAddress.setContent(location, getResources().getColor(R.color.colorAccent));
                tvAddress.setLogo(getResources().getDrawable(R.drawable.ic_green_ring8dp));
                flightNo.setContent(getString(R.string.airport_input_flight_no), getResources().getColor(R.color.hint_color));
                flightNo.setLogo(getResources().getDrawable(R.mipmap.icon_flight));
                flight = null;
                break;

            case 6:
                status = "EnterPort";
                AMapUtils.getInstance().isShowInfoWindow(false);
                tvAddress.setContent(getString(R.string.airport_input_flight_no), getResources().getColor(R.color.hint_color));
                tvAddress.setLogo(getResources().getDrawable(R.mipmap.icon_flight));
                flightNo.setContent(getString(R.string.airport_down_address), getResources().getColor(R.color.hint_color));
                flightNo.setLogo(getResources().getDrawable(R.drawable.ic_red_ring8dp));
                flight = null;
                break;

            case 7:
                IsOpenTripType.setCurrentType(6);
                status = "InterCity_carpool";
                AMapUtils.getInstance().isShowInfoWindow(true);
                tvAddress.setContent(location, getResources().getColor(R.color.colorAccent));
                tvAddress.setLogo(getResources().getDrawable(R.drawable.ic_green_ring8dp));
                flightNo.setContent(getString(R.string.airport_down_address), getResources().getColor(R.color.hint_color));
                flightNo.setLogo(getResources().getDrawable(R.drawable.ic_red_ring8dp));
                flight = null;
                break;
            // Unknown modes leave the rows, status and flight untouched.
            default:
                break;
        }

    }


    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binds the fields to the view the base class returns. The unbinder is
        // released in onDestroyView.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after the base teardown clears the bound view fields, so no row access may
        // follow this.
        this.unbinder.unbind();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void showCoverAdvertiseDialog(List<AdvertiseBean> data) {
        FaceAdvertiseDialogFragment fragment = FaceAdvertiseDialogFragment.newInstance(data);
        // The dialog is attached to the child fragment manager, so it is tied to this fragment's
        // lifecycle.
        fragment.show(getChildFragmentManager(), FaceAdvertiseDialogFragment.TAG);
    }

    @Override
    public void showNoticeAdvertiseView(List<AdvertiseBean> data) {
        // An empty list hides the notice banner. A non-empty list is kept, and the banner is shown
        // only when the taxi fragment is on tab 0 and not in its second step. The banner receives
        // the non-blank titles; for example, three adverts with one blank title give two titles.
        if (data.size() <= 0) {
            isWheelAdvertisement = false;
            ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).rlNoticeAdSpecial.setVisibility(View.GONE);
        } else {
            advertiseBean = data;
            isWheelAdvertisement = true;
            if (((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).tab == 0
                    && !((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).isSecond) {
                ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).rlNoticeAdSpecial.setVisibility(View.VISIBLE);
            }
            titleList = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (!TextUtils.isEmpty(data.get(i).getAdTitlt()))
                    titleList.add(data.get(i).getAdTitlt());
            }
            ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).tvNoticeAdContentCarpool.setData(titleList);
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // click disables both rows while another screen opens, and resuming re-enables them.
        restoreClickable();
    }

    private void restoreClickable() {
        flightNo.setClickable(true);
        tvAddress.setClickable(true);
    }

    @OnClick({R.id.tv_address, R.id.flight_no})
    void click(View view) {
        // The start counts as empty when the row text is blank or still equals the address hint.
        String start = tvAddress.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(start) || start.equals(getString(R.string.airport_address));
        String currentCity = ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).getCurrentCity();
        // City info is looked up by the taxi fragment's current city name. Only mode 7 checks it,
        // and null there stops the intercity flow.
        CityInfo cityInfo = CityUtis.queryCityInfoByCityName(getContext(), currentCity);
        // Both rows are disabled to block double taps from opening two screens. The early exits
        // that stay on this screen call restoreClickable.
        flightNo.setClickable(false);
        tvAddress.setClickable(false);
        switch (view.getId()) {
            // In modes 5 and 7 the top row opens the address picker for the start. In mode 6 it
            // opens flight lookup for an arriving flight.
            case R.id.tv_address:
                switch (type) {
                    case 5:
                    case 7:
                        toAddressActivity(type);
                        break;
                    case 6: {
                        Intent intent = new Intent(getContext(), FlightNoInputActivity.class);
                        intent.putExtra("status", "EnterPort");
                        startActivityForResult(intent, REQUEST_FLIGHT);
                        break;
                    }

                    default:
                        break;
                }

                break;

            case R.id.flight_no:
                // The second row needs stored user info with a non-empty phone number. Otherwise
                // the login screen opens instead.
                if (UserInfoUtils.getInstance().getInfo(getActivity()) != null &&
                        !TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(getActivity()).getPhone())) {
                    ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).setBottomCollapsed();
                    switch (type) {
                        case 5:
                            // Mode 5 needs a start address before a departing flight can be looked
                            // up.
                            if (isEmpty) {
                                UiUtils.SnackbarText(getString(R.string.airport_address));
                                restoreClickable();
                                break;
                            }

                            intent = new Intent(getActivity(), FlightNoInputActivity.class);
                            intent.putExtra("status", "ClearPort");
                            startActivityForResult(intent, REQUEST_FLIGHT);
                            break;

                        case 6:
                            // Mode 6 needs the arriving flight first, because toAddressActivity
                            // reads its terminal and coordinates.
                            if (flight == null) {
                                UiUtils.SnackbarText(getString(R.string.airport_input_flight_no));
                                restoreClickable();
                                break;
                            }
                            toAddressActivity(type);
                            break;

                        case 7:
                            if (isEmpty) {
                                UiUtils.SnackbarText(getString(R.string.airport_address));
                                restoreClickable();
                                break;
                            }
                            if (cityInfo == null) {
                                UiUtils.SnackbarText("上车城市暂未开通城际拼车服务");
                                restoreClickable();
                                break;
                            }

                            // The intercity terminal screen is started without a request code, so
                            // onActivityResult does not receive its result.
                            intent = new Intent(getContext(), ChooseTerminalActivity.class);
                            intent.putExtra("service_type", 1);
                            intent.putExtra("select_type", type);
                            intent.putExtra("city_id", cityInfo.getCityId());
                            startActivity(intent);
                            break;

                        default:
                            break;
                    }
                } else
                    startActivity(new Intent(getActivity(), LoginNewActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Opens the address picker for REQUEST_ADDRESS. Modes 5 and 7 pass the current start
     * coordinates as address_city. Mode 6 passes the arrival terminal id, the user's current
     * address and the arrival point as "longitude,latitude"; for example, longitude 104.0 and
     * latitude 30.5 give "104.0,30.5".
     */
    private void toAddressActivity(int type) {
        if (addrInfo != null) {
            // When addrInfo is null, city keeps whatever value it had before, possibly null.
            city = addrInfo.getLocation();
        }

        Intent intent = new Intent(getContext(), AddressActivity.class);
        Bundle bundle = new Bundle();
        switch (type) {
            case 5:
            case 7:
                intent.putExtra("service_type", 5);
                bundle.putParcelable("address_city", city);
                break;

            case 6:
                intent.putExtra("terminal_id", flight.getArrTerminalId());
                intent.putExtra("service_type", 3);
                if (((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).mCurrentLoc != null) {
                    intent.putExtra("address", ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).mCurrentLoc.getAddress());
                }
                if (flight != null) {
                    intent.putExtra("terminal_city_latlng", flight.getArrLongitude() + "," + flight.getArrLatitude());
                }
                break;

            default:
                break;
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_ADDRESS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled lookup or picker leaves the rows and fields
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            GaodePoiInfo historyPoiInfo;
            // startLocation defaults to the city label shown in the taxi fragment. Mode 6 later
            // replaces it with the flight's arrival city.
            startLocation = ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).tvCity.getText().toString();
            switch (requestCode) {
                case REQUEST_FLIGHT:
                    flight = (FlightDataNew) data.getSerializableExtra("flight");
                    switch (type) {
                        case 5:
                            // Mode 5 shows the flight in the second row and takes its departure
                            // place as the end location. The order proceeds only if the taxi
                            // fragment's updateHeader accepts the start and end pair.
                            setFlighNoToWidget(flightNo, flight);
                            if (flight != null) {
                                endLocation = flight.getFlightDep();
                            }

                            if (((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).
                                    updateHeader(type, startLocation, endLocation)) {
                                toConfirmOrder();
                            } else {
                                break;
                            }
                            break;

                        case 6:
                            // Arrivals whose airport name contains either named city and T2 show a
                            // prompt first. Cancel resets the top row to the flight hint and
                            // clears flight; confirm shows the flight as usual.
                            if (flight.getArrAirPortFullName().contains("双流") && flight.getArrAirPortFullName().contains("T2")) {
                                AlertDialog dialog = new AlertDialog(getActivity());
                                dialog.builder().setMsg(getString(R.string.t1_hint)).setPositiveButton(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tvAddress.setContent(getString(R.string.airport_input_flight_no), getResources().getColor(R.color.hint_color));
                                        flight = null;
                                    }
                                }).setNegativeButton(getString(R.string.to_do), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        setFlighNoToWidget(tvAddress, flight);
                                    }
                                }).show();


                            } else if (flight.getArrAirPortFullName().contains("贵阳") && flight.getArrAirPortFullName().contains("T2")) {
                                AlertDialog dialog = new AlertDialog(getActivity());
                                dialog.builder().setMsg(getString(R.string.t1_hint_gy)).setPositiveButton(getString(R.string.cancel), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        tvAddress.setContent(getString(R.string.airport_input_flight_no), getResources().getColor(R.color.hint_color));
                                        flight = null;
                                    }
                                }).setNegativeButton(getString(R.string.to_do), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        setFlighNoToWidget(tvAddress, flight);
                                    }
                                }).show();


                            } else {
                                // Any other arrival is shown directly in the top row.
                                setFlighNoToWidget(tvAddress, flight);
                            }
                            break;

                        default:
                            break;
                    }
                    break;

                case REQUEST_ADDRESS:
                    // The picked address replaces addrInfo in every mode before branching.
                    historyPoiInfo = data.getParcelableExtra("address");
                    addrInfo = historyPoiInfo;
                    switch (type) {
                        case 5:
                        case 7:
                            // Modes 5 and 7 only show the picked start and move the map; no order
                            // is started here.
                            setAddress(tvAddress, historyPoiInfo);

                            break;

                        case 6:
                            if (flight != null) {
                                // Mode 6 routes from the flight's arrival city to the city of the
                                // picked drop-off.
                                startLocation = flight.getFlightArr();
                            }

                            if (addrInfo != null) {
                                endLocation = addrInfo.getCity();
                            }

                            if (TextUtils.isEmpty(endLocation)) {
                                // A blank end city falls back to a fixed city name, so
                                // updateHeader always receives one.
                                endLocation = "成都市";
                            }

                            if (((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).
                                    updateHeader(type, startLocation, endLocation)) {
                                // If updateHeader rejects the pair, the out-of-range toast is
                                // shown instead.
                                toConfirmOrder();
                            } else
                                myToast(getString(R.string.plz_use_car_in_range));
                            break;

                        default:
                            break;
                    }
                    break;

                default:
                    break;
            }
        }
    }

    String endLocation = "";
    private LatLng city;

    /**
     * Stores the picked name and address in startAddr and address before moving the map, so the
     * next toSetAddress call keeps the picked name rather than the map's. Requires a non-null
     * historyPoiInfo.
     */
    public void setAddress(MyLayoutTextView addrTv, GaodePoiInfo historyPoiInfo) {
        location = historyPoiInfo.getName();
        startAddr = historyPoiInfo.getName();
        address = historyPoiInfo.getAddress();
        AMapUtils.getInstance().toAddress(historyPoiInfo.getLocation());
        addrTv.setContent(location, getResources().getColor(R.color.colorAccent));

    }

    private String startAddr = "";
    private String address;

    /**
     * Expects addrInfo to be non-null. A missing name or location shows the address hint and
     * resets the flight. Otherwise the polygons are reloaded for the current mode and, when any
     * are cached, the start point must lie inside one. Outside, a toast is shown, and in mode 5
     * the flight is also reset and a map popup appears. toUserCar runs only when a flight is set.
     */
    private void toConfirmOrder() {
        if (TextUtils.isEmpty(addrInfo.getName()) || addrInfo.getLocation() == null) {
            UiUtils.SnackbarText(getString(R.string.airport_address));
            initFlight();
        } else {
            // Reloads the polygons so that the inside-area check below uses the set that matches
            // the current mode.
            resetPointsList();
            if (sharePoints != null) {
                boolean isBlueArea = AMapUtils.getInstance().isBlueArea(addrInfo.getLocation());
                if (!isBlueArea) {
                    myToast(getString(R.string.plz_use_car_in_range));
                    if (type == 5) {
                        initFlight();
                        AMapUtils.getInstance().showPopC(addrInfo.getLocation(), getString(R.string.plz_use_car_in_range), type);
                    }
                    return;
                }
            }
            if (flight != null) {
                toUserCar();
            }
        }
    }


    /**
     * Intercity variant that runs the same inside-area check on the start point and then builds
     * the order with the given destination.
     */
    private void toConfirmImterCityOrder(GaodePoiInfo addrEnd) {
        new ArrayList<>();
        resetPointsList();
        if (sharePoints != null) {
            boolean isBlueArea = AMapUtils.getInstance().isBlueArea(addrInfo.getLocation());
            if (!isBlueArea) {
                myToast(getString(R.string.plz_use_car_in_range));
                if (type == 7) {
                    AMapUtils.getInstance().showPopC(addrInfo.getLocation(), getString(R.string.plz_use_car_in_range), type);
                }
                return;
            }
        }
        toUserCarInterCity(addrEnd);

    }


    /**
     * Does nothing unless both points exist. It moves the taxi fragment to its verify step, posts
     * the order with service type 1 and trip type 6 under tag use_car_from_inter_city, and draws
     * the start and end on the map.
     */
    public void toUserCarInterCity(GaodePoiInfo addrEnd) {
        if (addrInfo != null && addrEnd != null) {
            ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).showTopLayout(false);
            ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).showVerifyFragment();
            ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).setSecond(true);

            UseCarInfoGaoDe useCarInfo = new UseCarInfoGaoDe();
            useCarInfo.setPoiInfo(addrInfo);
            useCarInfo.setPoiEndAppointment(addrEnd);
            useCarInfo.setStatus(status);
            useCarInfo.setServiceType(1);
            useCarInfo.setTripType(6);
            useCarInfo.setStartCity(startLocation);
            useCarInfo.setEndCity(endLocation);
            useCarInfo.setEndCityId(addrEnd.getEndCityId());
            EventBus.getDefault().post(useCarInfo, "use_car_from_inter_city");

            AMapUtils.getInstance().showStartAndEnd(type, useCarInfo);

        }

    }


    /**
     * Moves the taxi fragment to its verify step and posts the order under tag usecarinfo, with
     * trip type 2 for mode 5 and 1 otherwise. It then draws the route, collapses the bottom sheet
     * and hides the areas.
     */
    public void toUserCar() {
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).showTopLayout(false);
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).showVerifyFragment();
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).setSecond(true);

        UseCarInfoGaoDe useCarInfo = new UseCarInfoGaoDe();
        useCarInfo.setFlight(flight);
        useCarInfo.setPoiInfo(addrInfo);
        useCarInfo.setStatus(status);
        useCarInfo.setServiceType(1);
        useCarInfo.setTripType(type == 5 ? 2 : 1);
        EventBus.getDefault().post(useCarInfo, "usecarinfo");

        AMapUtils.getInstance().showStartAndEnd(type, useCarInfo);
        ((TakeTaxiFragment) ((HomeActivity) getActivity()).currentFragment).setBottomCollapsed();
        AMapUtils.getInstance().hideArea();

    }

    /**
     * Resets the second row to the flight hint and clears flight. In mode 6 the top row keeps its
     * text.
     */
    public void initFlight() {
        flightNo.setContent(getString(R.string.airport_input_flight_no), ContextCompat.getColor(getActivity(), R.color.hint_color));
        flight = null;
    }

    /**
     * Mode 5 uses the planned departure time and departure airport, and mode 6 the planned arrival
     * time and arrival airport. Both times are epoch milliseconds formatted as month, day, hour
     * and minute. The airport name becomes location and is shown in black, with the flight info in
     * red; other modes show empty text.
     */
    public void setFlighNoToWidget(MyLayoutTextView flightTV, FlightDataNew flight) {
        String complexInfo = "";
        String takeoff = "";
        switch (type) {
            case 5:
                long takeOffTime = flight.getFlightDeptimePlanDate();
                // A new formatter is created per call and uses the device's default time zone and
                // locale.
                String takeOffTimeStr = new SimpleDateFormat("MM月dd日 HH点mm").format(new Date(takeOffTime));
                complexInfo = String.format(getString(R.string.template_flight_take_off_info), flight.getFlightNo(), takeOffTimeStr);
                takeoff = flight.getDepAirPortFullName();
                break;

            case 6:
                long arriveTime = flight.getFlightArrtimePlanDate();
                String arriveTimeStr = new SimpleDateFormat("MM月dd日 HH点mm").format(new Date(arriveTime));
                complexInfo = String.format(getString(R.string.template_flight_pick_up_info), flight.getFlightNo(), arriveTimeStr);
                takeoff = flight.getArrAirPortFullName();
                break;

            default:
                break;

        }
        location = takeoff;
        flightTV.setTwoContent(takeoff, Color.BLACK, complexInfo, Color.RED);
        if (type == 6) {
            // The arrival coordinates are strings, and Double.parseDouble throws
            // NumberFormatException on text that is not a number.
            LatLng latLng = new LatLng(Double.parseDouble(flight.getArrLatitude()), Double.parseDouble(flight.getArrLongitude()));
            AMapUtils.getInstance().toAddress(latLng);
        }
    }


    @SuppressLint("WrongConstant")
    public void myToast(String msg) {
        // Reuses one Toast instance and inflates a fresh custom layout on each call, shown short
        // and centred.
        if (toast == null) {
            toast = new Toast(getContext());
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.toast, null);
        TextView txtToast = (TextView) toastLayout.findViewById(R.id.txt_toast);
        txtToast.setText(msg);
        toast.setView(toastLayout);
        toast.show();
    }

    /**
     * Mode 5 clears the flight. Mode 6 shows the drop-off hint and drops addrInfo. Mode 7 is left
     * unchanged.
     */
    public void clearBottomView() {
        switch (type) {
            case 5:
                initFlight();
                break;

            case 6:
                flightNo.setContent(getString(R.string.airport_down_address), getResources().getColor(R.color.hint_color));
                addrInfo = null;
                break;
            default:
                break;
        }
    }

    /**
     * Handles a successful booking posted on EventBus, but only for service type 1. It recentres
     * the map marker on the user's current location, returns the taxi fragment to the carpool view
     * and clears flight.
     */
    @Subscriber(tag = "add_booking_success")
    public void clearData(UseCarInfoGaoDe info) {
        if (info.getServiceType() == 1) {
            AMapLocation aMapLocation = ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).mCurrentLoc;
            LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());

            AMapUtils.getInstance().mCenterMarker.setPosition(latLng);
            ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).backHandle();
            ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).showCarpoolFragment();
            ((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).toFixPosition();
            flight = null;
            // Trip type 2 (mode 5) resets only the flight row. Any other trip type also drops
            // addrInfo and resets both rows to the mode 6 hints.
            if (info.getTripType() == 2) {
                flightNo.setContent(getString(R.string.airport_input_flight_no), getResources().getColor(R.color.hint_color));
            } else {
                addrInfo = null;
                flightNo.setContent(getString(R.string.airport_down_address), getResources().getColor(R.color.hint_color));
                tvAddress.setContent(getString(R.string.airport_input_flight_no), getResources().getColor(R.color.hint_color));
            }
        }
    }

    /**
     * Receives an address chosen on the map. Mode 6 treats it as the drop-off and follows the
     * picker-result path, but without the fixed city fallback or the out-of-range toast. Mode 7
     * treats it as the intercity destination, and mode 5 ignores it.
     */
    @Subscriber(tag = "map_choose_addr_share")
    void mapSelectResult(GaodePoiInfo poiInfo) {
        if (type == 6) {
            addrInfo = poiInfo;
            if (flight != null) {
                startLocation = flight.getFlightArr();
            }

            if (addrInfo != null) {
                endLocation = addrInfo.getCity();
            }

            if (((TakeTaxiFragment) ((HomeActivity) getContext()).currentFragment).
                    updateHeader(type, startLocation, endLocation)) {
                toConfirmOrder();
            }
        } else if (type == 7) {


            endLocation = poiInfo.getCity();
            toConfirmImterCityOrder(poiInfo);
        }


    }


}
