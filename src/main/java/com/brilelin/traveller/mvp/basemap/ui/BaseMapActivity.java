/*
 * Provides an abstract map screen that subclasses extend. It hosts an AMap view, styles it from an
 * asset and lets the subclass fill the toolbar, top and bottom containers. Driver positions passed
 * to showDiverMarkerAndRoute move a car marker from the previous point to the new one. On the
 * first update and then every fifth one it requests a driving route to the destination.
 * onDriveRouteSearched draws that route and stores its distance and time in datas, which the info
 * window and the move callback render as styled text. initTrace must store the order response
 * before any car-marker or driver-location method reads it.
 */
package com.brilelin.traveller.mvp.basemap.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.utils.overlay.MovingPointOverlay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.track.AMapTrackClient;
import com.amap.api.track.query.entity.Point;
import com.amap.api.track.query.model.LatestPointRequest;
import com.amap.api.track.query.model.LatestPointResponse;
import com.amap.api.track.query.model.QueryTerminalRequest;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.basemap.callback.OnCameraChangeListener;
import com.brilelin.traveller.mvp.home.entity.DriverLocationEntity;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.model.entity.DistanceTimeData;
import com.brilelin.traveller.mvp.model.entity.rxbus.DriverLocationRxBus;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.mvp.toalarm.ui.AlarmActivity;
import com.brilelin.traveller.mvp.travel.ui.BitmapUtil;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.utils.TimeNewUtil;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.maputils.AMapUtil;
import com.brilelin.traveller.utils.maputils.CarMoveUtils;
import com.brilelin.traveller.utils.maputils.CommandGaoDeUtil;
import com.brilelin.traveller.utils.maputils.DrivingRouteOverlayNew;
import com.brilelin.traveller.utils.maputils.LocationUtilNew;
import com.brilelin.traveller.utils.maputils.SimpleOnTrackListener;
import com.brilelin.traveller.utils.maputils.StartAndEndMarkerUtils;
import com.brilelin.traveller.widget.rxbus.RxBus;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Receives route-search results itself: drive results are drawn and ride, bus and walk results are
 * ignored. It registers itself as the geocode listener in initGeoCoder.
 */
public abstract class BaseMapActivity<P extends BasePresenter> extends WEActivity<P> implements GeocodeSearch.OnGeocodeSearchListener, RouteSearch.OnRouteSearchListener {

    /**
     * ARGB with alpha 180 of 255, a mostly opaque blue; FILL_COLOR below uses alpha 10, which is
     * almost transparent.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(10, 0, 0, 180);

    /**
     * Assigned in initMap from mMapView; it stays null if the map view was not found, which is why
     * several public methods check it first.
     */
    private AMap aMap;
    protected ImageView ivAlarm;
    protected ImageView ivComplain;
    /**
     * Overwritten by the location listener registered in initData with each successful fix.
     */
    private LatLng currentLoc;
    /**
     * Distance and time of the latest successful drive route. It stays null until
     * onDriveRouteSearched succeeds, and the info window and the move callback both read it.
     */
    private DistanceTimeData datas;
    MapView mMapView;
    RelativeLayout rlToolbar, vTop, vBottom, llMapAnimationTitle;
    ImageView ivMapRipple, ivBottom, ivTop;
    LinearLayout llMapAnimation;
    private DrivingRouteOverlayNew drivingRouteOverlay;
    private String endAddr;
    private LatLng endLng;
    private DriveRouteResult mDriveRouteResult;
    /**
     * The car marker. hideCarMarker and clearMap set it back to null so the next add call builds a
     * fresh one.
     */
    private Marker mMoveMarker;
    private WEApplication mWEApplication;
    /**
     * Set by pathTwoGaoDe with the car as latLngStart and the route target as latLngEnd;
     * onDriveRouteSearched uses both to draw dotted connector lines.
     */
    LatLng latLngStart, latLngEnd;
    private long trackId;
    private long terminalId;
    private long serviceId = 0;
    /**
     * Order state stored by initTrace. The click listeners, addCarMarker(LatLng) and
     * showDiverMarkerAndRoute dereference it, so it must be set before any of them run.
     */
    private RouteStateResponse roureResponse;
    /**
     * The overlay currently on the map, kept so that the next route result can remove it before
     * drawing its replacement.
     */
    private DrivingRouteOverlayNew routeOverlay;
    private Subscription mSubscription;
    private int bottomHeight = 0;
    private Marker mCenterMarker;
    private LatLng llF;
    private RouteSearch mRouteSearch;
    private TextView tvDistance;
    private View view;
    /**
     * Zoom bounds applied to the map in initMap; MinZoom below is the lower limit.
     */
    private float MaxZoom = 20f;
    private float MinZoom = 4f;
    private GeocodeSearch mSearch = null;
    boolean isShowPath;
    /**
     * Previous car point used by addCarMarker(LatLng) and moveLooper as the start of a step.
     */
    private LatLng lastPoint;
    /**
     * Last driver location given to showDiverMarkerAndRoute; the next animated move starts here
     * and addCarMarker() places a new marker here.
     */
    public LatLng lastLatLng;
    private LatLng startLng;
    private String startAddr;
    private Marker leftMarker;
    private Marker rightMarker;
    /**
     * True when the start label was drawn as the left marker; hideStartMarker uses it to pick
     * which label to remove.
     */
    private boolean leftIsStart;
    protected Marker endMarker = null;
    private MarkerOptions markerOption;
    private int topHeight = 0;
    /**
     * Lets the camera fit to pickup, destination and driver just once while the route is not
     * shown.
     */
    private boolean isFirst = true;
    /**
     * Wraps mMoveMarker for animated movement; addCarMarker() recreates it together with the
     * marker.
     */
    MovingPointOverlay smoothMarker;
    protected Marker startMarker = null;
    /**
     * Receives the style bytes in setMapCustomStyleFile before initMap enables it and applies it
     * to the map.
     */
    private CustomMapStyleOptions mapStyleOptions = new CustomMapStyleOptions();
    private boolean isInitMarker = true;
    private boolean isHideStartMarker = false;
    private float moveTopHeight = 150;
    /**
     * Counts driver updates since the last route request. Together with isFirstPlan it limits
     * route searches to the first update and then every fifth one.
     */
    private int planPathCount = 0;
    private boolean isFirstPlan = true;
    int count = 0;
    private AMapTrackClient aMapTrackClient;
    private List<LatLng> allPoints = new ArrayList<>();

    /**
     * Must run before initTopAndBottomView and showOrHideCenterMarker, which both use the views
     * found here.
     */
    private void initViews() {
        mMapView = findViewById(R.id.mv_map);
        rlToolbar = findViewById(R.id.rl_toolbar);
        vTop = findViewById(R.id.v_top);
        vBottom = findViewById(R.id.v_bottom);
        ivAlarm = findViewById(R.id.iv_alarm);
        ivComplain = findViewById(R.id.iv_complain);
        ivMapRipple = findViewById(R.id.iv_map_ripple);
        llMapAnimation = findViewById(R.id.ll_map_animation);
        ivBottom = findViewById(R.id.iv_bottom);
        ivTop = findViewById(R.id.iv_top);
        llMapAnimationTitle = findViewById(R.id.ll_map_animation_title);

        ivAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the stored order response and the locator's current location to the alarm
                // screen.
                Intent intent = new Intent(BaseMapActivity.this, AlarmActivity.class);
                intent.putExtra("order_detail", roureResponse);
                intent.putExtra("cur_location", LocationUtilNew.getInstance().getCurrentLoc());
                startActivity(intent);
            }
        });
        ivComplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseMapActivity.this, WebShareJsActivity.class);
                // Builds the complaint page address from the domain string resource plus the
                // service phone, so roureResponse must already be set when the icon is tapped.
                String complaint = getString(R.string.WEB_APP_DOMAIN) + "/publicView/index.html#/complaintAward?telPhone=" + roureResponse.getServicePhone();
                intent.putExtra("key_url", complaint);
                startActivity(intent);
            }
        });
    }


    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mMapView is dereferenced right after super.onCreate returns, so the view must already
        // have been found by then.
        super.onCreate(savedInstanceState);
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    protected View initView() {
        // Inflated with no parent; the returned root becomes the activity's content.
        return LayoutInflater.from(this).inflate(R.layout.activity_base_map_view, null);
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        initViews();
        BitmapUtil.initGaode();
        initTopAndBottomView();
        initMap();
        initRoute();
        LocationUtilNew.getInstance().setLocationListener(new LocationUtilNew.GetLocationSuccseeListener() {

            @Override
            public void getLocation(AMapLocation aMaploaction) {
                currentLoc = new LatLng(aMaploaction.getLatitude(), aMaploaction.getLongitude());
            }

            @Override
            public void locationFail() {

            }
        });
        showOrHideCenterMarker(false);
        initDatas();
    }


    private void subscription() {
        // Keeps the subscription in mSubscription. Only posts of type 0 are handled: an empty
        // message or one containing "iOS" is skipped, and anything else is parsed from JSON into a
        // driver location. Each handled message adds another fixed marker and leaves earlier ones
        // in place.
        mSubscription = RxBus.getDefault().toObservable(DriverLocationRxBus.class)
                .subscribe(new Action1<DriverLocationRxBus>() {
                    @Override
                    public void call(DriverLocationRxBus driverLocationRxBus) {
                        if (driverLocationRxBus.getPostType() == 0) {
                            if (TextUtils.isEmpty(driverLocationRxBus.getMessage()) || driverLocationRxBus.getMessage().contains("iOS")) {
                                return;
                            }
                            Gson gson = new Gson();
                            DriverLocationEntity driverLocationEntity = gson.fromJson(driverLocationRxBus.getMessage(), DriverLocationEntity.class);
                            aMap.addMarker(new MarkerOptions().position(new LatLng(driverLocationEntity.getLatitude(),
                                    driverLocationEntity.getLongitude())).draggable(false));
                        }
                    }
                });

    }


    private void addPoints() {
        // Appends seven fixed coordinates in order; each call appends them again, so calling it
        // twice gives fourteen entries.
        allPoints.add(new LatLng(30.491388, 104.072546));
        allPoints.add(new LatLng(30.491309, 104.073436));
        allPoints.add(new LatLng(30.491277, 104.074332));
        allPoints.add(new LatLng(30.491217, 104.075400));
        allPoints.add(new LatLng(30.491060, 104.076247));
        allPoints.add(new LatLng(30.490958, 104.077685));
        allPoints.add(new LatLng(30.490902, 104.078656));
    }


    private void initRoute() {
        // pathTwoGaoDe creates its own RouteSearch per request and replaces this instance.
        mRouteSearch = new RouteSearch(this);
    }

    private void initMap() {
        // With no map view, the whole setup is skipped and aMap stays null.
        if (mMapView != null) {
            aMap = mMapView.getMap();
            UiSettings uiSettings = aMap.getUiSettings();
            // Rotation and tilt gestures are off while pan and zoom stay on; zooming centres on
            // the map centre because of setGestureScaleByMapCenter below.
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(true);
            uiSettings.setTiltGesturesEnabled(false);
            uiSettings.setScrollGesturesEnabled(true);
            uiSettings.setScaleControlsEnabled(false);
            uiSettings.setRotateGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
            uiSettings.setMyLocationButtonEnabled(false);
            uiSettings.setIndoorSwitchEnabled(false);
            uiSettings.setCompassEnabled(false);
            uiSettings.setGestureScaleByMapCenter(true);
            uiSettings.setLogoPosition(-50);
            aMap.setMaxZoomLevel(MaxZoom);
            aMap.setMinZoomLevel(MinZoom);
            // The asset must be loaded into mapStyleOptions before it is enabled and applied in
            // the next steps.
            setMapCustomStyleFile(this);
            //设置是否开启地图自定义样式的功能
            mapStyleOptions.setEnable(true);
            //设置地图自定义样式
            aMap.setCustomMapStyle(mapStyleOptions);
            aMap.setMyLocationEnabled(true);
            // infoWindowAdapter is an instance field initialised at construction, so it is already
            // non-null here.
            aMap.setInfoWindowAdapter(infoWindowAdapter);
        }
    }

    private void setMapCustomStyleFile(Context context) {
        InputStream inputStream = null;
        String styleName = "style.data";
        try {
            // Reads the whole asset into one array sized by available(). On IOException the trace
            // is printed and no style data is set. The finally block closes the stream whenever it
            // was opened.
            inputStream = context.getAssets().open(styleName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            if (mapStyleOptions != null) {
                mapStyleOptions.setStyleData(b);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置定位的小圆点
     */
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.ic_location_v2));
        myLocationStyle.myLocationType(5);
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        // 自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // Both accuracy-circle colours above have alpha 0, so only the custom icon is visible
        // around the user's position.
        aMap.setMyLocationStyle(myLocationStyle);
    }

    public void initGeoCoder(final OnCameraChangeListener callback) {
        // Registers this activity as the geocode listener. It needs aMap from initMap, since it is
        // dereferenced for both map listeners below.
        mSearch = new GeocodeSearch(this);
        mSearch.setOnGeocodeSearchListener(this);
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

            @Override
            public void onMapLoaded() {
                // The centre pin is built only after the map finishes loading, because initMarker
                // reads the camera target.
                initMarker();
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // A null callback is allowed; camera events are then ignored.
                if (callback != null) {
                    callback.onCameraChange(cameraPosition);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (callback != null) {
                    callback.onCameraChangeFinish(cameraPosition);
                }
            }
        });
    }

    public void stopLocation() {
        LocationUtilNew.getInstance().stopLocation();
    }

    public void closeMyLocationEnabled() {
        if (aMap != null) {
            aMap.setMyLocationEnabled(false);
        }
    }

    public void openMyLocationEnabled() {
        if (aMap != null) {
            // The custom location style is applied before the layer is switched on, so the dot
            // appears with the custom icon.
            setupLocationStyle();
            aMap.setMyLocationEnabled(true);
        }

    }

    /**
     * Returns null when there is no map; otherwise it stores the options in markerOption and adds
     * a draggable marker with the given icon at curpoint.
     */
    private Marker addOverlay(LatLng curpoint, BitmapDescriptor icon, Bundle bundle) {
        if (aMap == null) {
            return null;
        }

        markerOption = new MarkerOptions().icon(icon)
                .position(curpoint).draggable(true);

        return aMap.addMarker(markerOption);
    }


    public void addCarMarker(LatLng curpoint) {
        // An order whose status is "Arrived" removes the car instead of moving it. Trace for three
        // calls with points p1, p2 and p3: the first call creates the marker at p1. The second
        // call records lastPoint = p2 and jumps there. The third call steps from p2 toward p3
        // through moveLooper.
        if ("Arrived".equals(roureResponse.getStatus())) {
            hideCarMarker();
        } else {
            if (mMoveMarker == null) {
                mMoveMarker = addOverlay(curpoint, BitmapUtil.bmArrowPoint, null);
            } else {
                if (lastPoint != null) {
                    moveLooper(curpoint);
                } else {
                    lastPoint = curpoint;
                    if (mMoveMarker != null) {
                        mMoveMarker.setPosition(curpoint);
                    }
                }
            }
        }
    }


    public void addCarMarker() {
        // If either object is missing, both are rebuilt at lastLatLng, so lastLatLng must be set
        // first. The centred anchor keeps the arrow's middle on the point.
        if (smoothMarker == null || mMoveMarker == null) {
            mMoveMarker = aMap.addMarker(new MarkerOptions().icon(BitmapUtil.bmArrowPoint)
                    .position(lastLatLng)
                    .anchor(0.5f, 0.5f));
            smoothMarker = new MovingPointOverlay(aMap, mMoveMarker);
        }
    }


    public void hideCarMarker() {
        // Nulling the field makes the next addCarMarker(LatLng) create a new marker instead of
        // moving a removed one.
        if (mMoveMarker != null) {
            mMoveMarker.remove();
            mMoveMarker = null;
        }
    }


    /**
     * Sets the heading from lastPoint to endPoint, then walks along the line through both points.
     * Latitude steps by the distance from CommandGaoDeUtil, and longitude comes from (lat -
     * intercept) / slope. When the slope is Double.MAX_VALUE, longitude stays at lastPoint's.
     */
    private void moveLooper(LatLng endPoint) {

        if (mMoveMarker != null) {
            mMoveMarker.setPosition(lastPoint);
        }
        // The rotation is set once from the bearing between the two points before any stepping.
        mMoveMarker.setRotateAngle((float) CommandGaoDeUtil.getAngle(lastPoint, endPoint));
        double slope = CommandGaoDeUtil.getSlope(lastPoint, endPoint);
        //是不是正向的标示
        boolean isReverse = (lastPoint.latitude > endPoint.latitude);
        double intercept = CommandGaoDeUtil.getInterception(slope, lastPoint);

        // The sign makes j move toward the target. Going south, as from latitude 30.4914 to
        // 30.4910, isReverse is true and j decreases. Going north, a negative step is subtracted,
        // so j grows.
        double xMoveDistance = isReverse ? CommandGaoDeUtil.getXMoveDistance(slope) : -1 * CommandGaoDeUtil.getXMoveDistance(slope);
        // The loop runs while j is still on the same side of the target latitude as it started,
        // and it stops once j reaches or passes it.
        for (double j = lastPoint.latitude; ((j > endPoint.latitude) == isReverse); j = j - xMoveDistance) {
            LatLng s;
            if (slope != Double.MAX_VALUE) {
                s = new LatLng(j, (j - intercept) / slope);
            } else {
                s = new LatLng(j, lastPoint.longitude);
            }
            if (mMoveMarker != null) {
                mMoveMarker.setPosition(s);
            }
        }
    }


    private void initMarker() {
        // Renders the layout into a bitmap and places it at the current camera target. Anchor
        // (0.5, 1) puts the bottom centre of the image on that point, and setToTop draws it above
        // other markers.
        View inflate = View.inflate(this, R.layout.center_marker2, null);
        BitmapDescriptor bdF = BitmapDescriptorFactory
                .fromView(inflate);
        llF = aMap.getCameraPosition().target;

        MarkerOptions ooF = new MarkerOptions()
                .position(llF)
                .icon(bdF).anchor(0.5f, 1f);

        mCenterMarker = aMap.addMarker(ooF);
        mCenterMarker.setToTop();
    }

    public void setStartAndEndMarkerMsg(LatLng startLng, LatLng endLng, String startAddr, String endAddr) {
        // Only stores the values; showStartAndEndMarker must be called to draw anything.
        this.startLng = startLng;
        this.endLng = endLng;
        this.startAddr = startAddr;
        this.endAddr = endAddr;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }

    public void setTopHeight(int topHeight) {
        this.topHeight = topHeight;
    }

    public void setHideStartMarker(boolean hideStartMarker) {
        // Must be set before showStartAndEndMarker to take effect, because that method reads the
        // flag while adding markers.
        isHideStartMarker = hideStartMarker;
    }

    /**
     * 显示自定义的起始marker和终点marker,并且调整相机,使起点和终点始终位于可视区域
     *
     * @param startLng
     * @param endLng
     * @param startAddr
     * @param endAddr
     */
    public void showStartAndEndMarker(LatLng startLng, LatLng endLng, String startAddr, String endAddr) {
        BitmapDescriptor startBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_start);
        BitmapDescriptor endBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_marker_end);
        if (aMap != null) {
            // When the start is hidden, neither the start icon nor its address label is added, but
            // the end marker and its label still are.
            if (!isHideStartMarker) {
                MarkerOptions startOptions = new MarkerOptions().position(startLng).draggable(true).anchor(0.5f, 0.5f)
                        .zIndex(9).icon(startBitmap);
                startMarker = aMap.addMarker(startOptions);
                startMarker.setClickable(false);
                startMarker.setToTop();
            }
            MarkerOptions endOptions = new MarkerOptions().position(endLng).draggable(true).anchor(0.5f, 0.5f)
                    .zIndex(9).icon(endBitmap);
            endMarker = aMap.addMarker(endOptions);
            endMarker.setClickable(false);


            // On a map kept north-up, a lower longitude lies further west, which is left. With
            // start 104.07 and end 104.08, the start label goes left. Equal longitudes put the
            // start label on the right.
            leftIsStart = (startLng.longitude < endLng.longitude);

            if (leftIsStart) {
                if (!isHideStartMarker) {
                    // The helper receives the current field value and its result replaces it, so a
                    // single left and right label is tracked at a time.
                    leftMarker = StartAndEndMarkerUtils.addLeftMarkersToMap(this, aMap, leftMarker, startLng, startAddr);
                }
                rightMarker = StartAndEndMarkerUtils.addRightMarkersToMap(this, aMap, rightMarker, endLng, endAddr);
            } else {
                if (!isHideStartMarker) {
                    rightMarker = StartAndEndMarkerUtils.addRightMarkersToMap(this, aMap, rightMarker, startLng, startAddr);
                }
                leftMarker = StartAndEndMarkerUtils.addLeftMarkersToMap(this, aMap, leftMarker, endLng, endAddr);
            }

            if (leftMarker != null) {
                leftMarker.setClickable(false);
            }

            if (rightMarker != null) {
                rightMarker.setClickable(false);
            }
            // The camera is fitted to start and end after the delay used by animateMapStatus.
            List<LatLng> points = new ArrayList<>();
            points.add(startLng);
            points.add(endLng);
            animateMapStatus(points);
        }

    }

    public void moveStartAndEndMarker() {
        // Only raises the flag; no marker is moved here.
        isInitMarker = true;
    }

    public void hideStartMarker() {
        // Removes the start icon and whichever label held the start, as chosen by leftIsStart. The
        // fields keep their references after removal.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (leftIsStart) {
            if (leftMarker != null) {
                leftMarker.remove();
            }
        } else {
            if (rightMarker != null) {
                rightMarker.remove();
            }
        }
    }

    public void showOrHideCenterMarker(boolean isShow) {
        // Both centre-pin images switch together; the views come from initViews, which must run
        // first.
        ivTop.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ivBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }


    /**
     * 高德地图规划路径
     *
     * @param startLatlng
     * @param carLatlng
     */
    public void pathTwoGaoDe(LatLng startLatlng, LatLng carLatlng) {
        // The route runs from carLatlng to startLatlng, the reverse of the parameter order. The
        // car goes into latLngStart and the target into latLngEnd for the connector lines drawn
        // later.
        latLngStart = carLatlng;
        latLngEnd = startLatlng;
        // A new RouteSearch with this activity as listener is made on every call, so each result
        // reaches onDriveRouteSearched.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(AMapUtil.getInstance().convertToLatLonPoint(carLatlng),
                AMapUtil.getInstance().convertToLatLonPoint(startLatlng));
        // Mode 0 is used, with no passing points, no avoid polygons and an empty avoid-road
        // string.
        RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, 0,
                null, null, "");

        mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery);

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // 1000 表示请求成功
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {

            // A null result or path list is logged. An empty path list does nothing and leaves any
            // current overlay on the map.
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    this.mDriveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);

                    drivingRouteOverlay = new DrivingRouteOverlayNew(
                            this, aMap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    // The previous overlay is removed before the new one becomes current, so only
                    // one route is shown at a time.
                    if (routeOverlay != null) {
                        routeOverlay.removeFromMap();
                    }
                    this.routeOverlay = drivingRouteOverlay;
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setIsColorfulline(true);
                    DistanceTimeData distanceTimeData = new DistanceTimeData();
                    // The float metres and seconds are truncated toward zero; for example, 1234.9
                    // becomes 1234.
                    int distance = (int) drivePath.getDistance();
                    int duration = (int) drivePath.getDuration();
                    distanceTimeData.setDistance(distance);
                    distanceTimeData.setTime(duration);

                    this.datas = distanceTimeData;
                    List<DriveStep> driveSteps = drivePath.getSteps();
                    // The route is expected to have at least one step with a non-empty polyline.
                    // Its first point and the last point of the final step are the snapped route
                    // ends, which the dotted lines join to the real car and target.
                    DriveStep startDrivePath = driveSteps.get(0);
                    List<LatLonPoint> polyline = startDrivePath.getPolyline();
                    LatLonPoint endPoint1 = polyline.get(0);

                    DriveStep endDrivePath = driveSteps.get(driveSteps.size() - 1);
                    List<LatLonPoint> polyline1 = endDrivePath.getPolyline();
                    LatLonPoint endPoint = polyline1.get(polyline1.size() - 1);

                    // Below 50 metres neither the connectors nor the route are drawn. The old
                    // overlay was already removed, so no route is shown and the info window shows
                    // the arrival text instead.
                    if (distanceTimeData.getDistance() >= 50) {
                        drivingRouteOverlay.addPolyLine(new PolylineOptions()
                                .add(latLngStart, AMapUtil.getInstance().convertToLatLng(endPoint1))
                                .width(25f)
                                .color(Color.parseColor("#6db74d"))
                                .setDottedLine(true));
                        drivingRouteOverlay.addPolyLine(new PolylineOptions()
                                .add(latLngEnd, AMapUtil.getInstance().convertToLatLng(endPoint))
                                .width(25f)
                                .color(Color.parseColor("#6db74d"))
                                .setDottedLine(true));
                    }

                    if (distanceTimeData.getDistance() >= 50) {
                        drivingRouteOverlay.addToMap();
                    }

                    // Reopening the info window makes it render again with the new datas.
                    if (lastLatLng != null && mMoveMarker != null) {
                        mMoveMarker.showInfoWindow();
                    }
                }
            } else {
                Log.e("routeOverLay", "暂无路径");
            }
        } else {
            Log.e("routeOverLay", errorCode + "");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    public void initTrace(RouteStateResponse roureResponse) {
        // Stores the order that the click listeners and the driver-location methods read.
        this.roureResponse = roureResponse;

        mWEApplication = (WEApplication) getApplicationContext();
    }


    /**
     * Time is in seconds: 5000 gives hour 1 and min 1400 / 60 = 23. A distance of 2500 gives
     * "2.50公里", while 800 gives "800米". When both hour and min are 0, as for 30 seconds, the hour
     * branch applies and shows 0 hours. With an hour and no minutes, only hours are shown.
     */
    public SpannableString addDistanceAndTime(DistanceTimeData str) {
        SpannableString ss1 = null;
        if (str != null) {
            long hour = 0;
            long min = 0;
            hour = str.getTime() / 3600;
            min = (str.getTime() % 3600) / 60;
            String distance = "";
            int number1 = 0;
            int number2 = 0;
            int number3 = 0;
            int number4 = 0;
            int number5 = 0;
            int number6 = 0;
            if (str.getDistance() / 1000 > 1) {
                DecimalFormat df = new DecimalFormat("0.00");
                distance = df.format(str.getDistance() / 1000f) + "公里";
            } else {
                distance = str.getDistance() + "米";
            }
            String txt;
            if ((hour == 0) || (min == 0)) {
                if (hour == 0 && min != 0) {
                    txt = "距终点约" + distance + "," + "约" + min + "分钟";
                } else {
                    txt = "距终点约" + distance + "," + "约" + hour + "小时";
                }
            } else {
                txt = "距终点约" + distance + "," + "约" + hour + "小时" + min + "分钟";
            }

            // For "距终点约2.50公里,约1小时23分钟", number1 is 4 and number2 is 8, so "2.50" is covered.
            // number3 and number4 are 12 and 13, covering "1", and number5 and number6 are 15 and
            // 17, covering "23".
            number1 = txt.indexOf("点约") + 2;
            if (txt.contains("公里")) {
                number2 = txt.indexOf("公里");
            } else {
                number2 = txt.indexOf("米");
            }
            if (txt.contains("小时")) {
                number3 = txt.indexOf(",约") + 2;
                number4 = txt.indexOf("小时");

                if (txt.contains("分钟")) {
                    number5 = number4 + 2;
                    number6 = txt.indexOf("分钟");

                }

            } else if (txt.contains("分钟")) {
                number5 = txt.indexOf(",约") + 2;
                number6 = txt.indexOf("分钟");
            }

            ss1 = new SpannableString(txt);
            // An index left at 0 means that part is absent, so its enlarged bold span is skipped.
            if (number1 != 0) {
                ss1.setSpan(new RelativeSizeSpan(1.2f), number1, number2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), number1, number2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (number3 != 0) {
                ss1.setSpan(new RelativeSizeSpan(1.2f), number3, number4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), number3, number4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (number5 != 0) {
                ss1.setSpan(new RelativeSizeSpan(1.2f), number5, number6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss1.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), number5, number6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }
        // Returns null when no data was passed in.
        return ss1;
    }

    /**
     * Both callbacks return the same view, so the window shows the distance text built from the
     * current datas.
     */
    AMap.InfoWindowAdapter infoWindowAdapter = new AMap.InfoWindowAdapter() {
        // 这个方法是定制infowindow的底色
        @Override
        public View getInfoWindow(Marker arg0) {
            return addDistanceAndTimeMarker(datas);
        }

        // 这个方法是定制infowindow的内容
        @Override
        public View getInfoContents(Marker arg0) {
            return addDistanceAndTimeMarker(datas);
        }
    };

    /**
     * 填充到marker上时
     */
    public View addDistanceAndTimeMarker(DistanceTimeData str) {
        // The view is inflated once and reused. With null data it returns whatever view exists,
        // which is null before the first successful route.
        if (str != null) {
            if (view == null) {
                view = LayoutInflater.from(this).inflate(R.layout.mark_popupwindow_map, null, false);
                tvDistance = view.findViewById(R.id.tv_mark);
                tvDistance.setTextSize(13);
            }
            SpannableString ss1 = addDistanceAndTime(str);
            if (tvDistance != null) {
                // Under 50 metres this fixed arrival text replaces the distance and time, matching
                // onDriveRouteSearched skipping the drawing at that distance.
                if (str.getDistance() < 50) {
                    tvDistance.setText("已到达目的地附近");
                } else {
                    tvDistance.setText(ss1);
                }
            }
        }
        return view;
    }


    protected void setIsshow(boolean isshow) {
        this.isShowPath = isshow;
    }


    public void getCurrentDriverLocation(RouteStateResponse responses, boolean isShow) {
        // Stores the order through initTrace and sets the flag that controls whether routes are
        // planned.
        initTrace(responses);
        this.isShowPath = isShow;
    }


    /**
     * Joins the open city's id and the given name with an underscore, for example "12" and "abc"
     * give "12_abc". It returns an empty string when there is no login info or no open city.
     */
    private String getEntityName(String entityName) {
        String entity = "";
        LoginEntity info = UserInfoUtils.getInstance().getInfo(this);
        if (info != null) {
            if (info.getOpenCity() != null) {
                entity = info.getOpenCity().getCityId() + "_" + entityName;
            }
        }
        return entity;
    }


    private void animateMapStatus(List<LatLng> latLngList) {
        // A null or empty list leaves the camera unchanged.
        if (latLngList == null || latLngList.isEmpty()) {
            return;
        }

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (LatLng latLng : latLngList) {
            builder.include(latLng);
        }
        // The bounds are applied one second later on this thread's looper. Width and height are
        // read then, and the padding is 40 dp.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                final CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(),
                        mMapView.getWidth(), mMapView.getHeight(), UiUtils.dip2px(40));
                if (aMap != null) {
                    aMap.animateCamera(mCameraUpdate);
                }
            }
        }, 1000);


    }


    private void getCurrentLocation(String entityName) {
        // Needs aMapTrackClient set beforehand. It first checks that the terminal exists, then
        // asks for its latest point using the stored serviceId, terminalId and trackId.
        final QueryTerminalRequest request = new QueryTerminalRequest(serviceId, entityName);
        aMapTrackClient.queryTerminal(request, new SimpleOnTrackListener() {
            @Override
            public void onQueryTerminalCallback(QueryTerminalResponse queryTerminalResponse) {
                if (queryTerminalResponse.isSuccess()) {
                    if (queryTerminalResponse.isTerminalExist()) {
                        LatestPointRequest latestPointRequest = new LatestPointRequest(serviceId, terminalId, trackId, 0, null);
                        aMapTrackClient.queryLatestPoint(latestPointRequest, new SimpleOnTrackListener() {
                            @Override
                            public void onLatestPointCallback(LatestPointResponse latestPointResponse) {
                                if (latestPointResponse.isSuccess()) {
                                    if (latestPointResponse.getLatestPoint() != null) {
                                        if (latestPointResponse.getLatestPoint().getPoint() != null) {
                                            Point point = latestPointResponse.getLatestPoint().getPoint();
                                            Log.e("zzzz", "时间：" + point.getTime() + "  " + point.getLat() + " " + point.getLng());
                                            // The point's time is divided by 1000 before
                                            // formatting, and the found point is drawn with route
                                            // planning on.
                                            ToastUtils.showShort("时间：" + TimeNewUtil.getStrTime(point.getTime() / 1000) + "获取的司机位置：" + point.getLat() + " " + point.getLng());
                                            showDiverMarkerAndRoute(new LatLng(point.getLat(), point.getLng()), true);
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort("获取司机位置失败");
                                }
                            }
                        });
                    } else {
                        // A missing terminal and a failed query show the same toast with the
                        // server's error text.
                        Toast.makeText(BaseMapActivity.this, "网络请求失败，" + queryTerminalResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BaseMapActivity.this, "网络请求失败，" + queryTerminalResponse.getErrorMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void showDiverMarkerAndRoute(LatLng latLng, boolean showPath) {
        if (latLng != null) {
            if (lastLatLng != null && lastLatLng.latitude == latLng.latitude && lastLatLng.longitude == latLng.longitude) {
            }

            // Incremented on every call; the route check below resets it.
            planPathCount++;
            //移动标记
            if (lastLatLng != null && latLng != null) {
                if (mMoveMarker != null) {
                    List<LatLng> latLngList = new ArrayList<>();
                    latLngList.add(lastLatLng);
                    latLngList.add(latLng);
                    CarMoveUtils.getInstance().startMove(this, aMap, latLngList, smoothMarker, mMoveMarker, new CarMoveUtils.MoveCallback() {
                        @Override
                        public void move() {
                            if (infoWindowAdapter != null) {
                                if (tvDistance != null) {
                                    tvDistance.setText(addDistanceAndTime(datas));
                                }
                            }

                        }
                    });
                }
            }

            // Must be assigned before addCarMarker(), which places a new marker at lastLatLng.
            lastLatLng = latLng;
            addCarMarker();


            // Both points come from roureResponse, so initTrace must have run.
            LatLng endPoint = new LatLng(roureResponse.getDestLagitude(), roureResponse.getDestLongitude());
            LatLng startPoint = new LatLng(roureResponse.getPickupLatitude(),
                    roureResponse.getPickupLongitude());

            if (showPath) {
                // Call 1 plans because isFirstPlan is true and resets the count to 0. Calls 2 to 6
                // raise it to 1 through 5, so call 6 plans again. The route goes from the driver
                // to the destination.
                if (planPathCount >= 5 || isFirstPlan) {
                    pathTwoGaoDe(endPoint, latLng);
                    isFirstPlan = false;
                    planPathCount = 0;
                }

            } else {
                // Without route planning, the camera is fitted once to pickup, destination and
                // driver.
                if (isFirst) {
                    List<LatLng> latLngList = new ArrayList<>();
                    latLngList.add(startPoint);
                    latLngList.add(endPoint);
                    latLngList.add(latLng);
                    animateMapStatus(latLngList);
                    isFirst = false;
                }

            }
        }
    }


    /**
     * Hands the three containers to the subclass hooks; this runs after initViews, so none of them
     * is null.
     */
    private void initTopAndBottomView() {
        // 顶部
        addToolBar(rlToolbar);
        // 底部
        addBottomView(vBottom);
        addTopView(vTop);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed after the activity's own teardown.
        mMapView.onDestroy();
    }

    protected void clearMap() {
        // Removes every overlay, including all markers and routes. Only mMoveMarker is reset, so
        // the other marker fields still point at removed markers.
        aMap.clear();
        this.mMoveMarker = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState
        // (outState)，保存地图当前的状态
        mMapView.onSaveInstanceState(outState);
    }


    /**
     * Receives the rl_toolbar container during initData, before the map is set up.
     */
    protected abstract void addToolBar(@NonNull RelativeLayout view);

    /**
     * Receives the v_bottom container.
     */
    protected abstract void addBottomView(@NonNull RelativeLayout view);

    /**
     * Receives the v_top container, after the bottom one.
     */
    protected abstract void addTopView(@NonNull RelativeLayout view);

    /**
     * Runs last in initData, after the map, route search and location listener exist.
     */
    protected abstract void initDatas();
}
