/*
 * Runs one shared AMap map screen where the user picks a pickup point under a fixed center marker,
 * and shows trip start/end markers and moving driver markers on the same map. init wires the
 * views, map settings, geocoder and main-thread handler, and statusUpdate must follow it so that
 * the center marker exists once the map loads. After each camera stop, the center is
 * reverse-geocoded. onRegeocodeSearched reports the address and city to the registered listeners
 * and decides whether the city is open, then posts a pass that redraws fence polygons, starts a
 * nearby-stop POI search and shows the pop label. onPoiSearched trims the stops, lays out their
 * labels and markers, and may snap the center onto the nearest stop, which moves the camera and
 * starts the cycle again. showStartAndEnd sets secondPage, which stops that cycle until
 * showInitMarker, and car markers slide between driver positions on a background thread that posts
 * each step to the handler.
 */
package com.brilelin.traveller.utils.maputils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.brilelin.traveller.mvp.home.entity.IsOpenTripType;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.UseCarInfoGaoDe;
import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;
import com.brilelin.traveller.mvp.travel.ui.BitmapUtil;
import com.brilelin.traveller.utils.CityUtis;
import com.brilelin.traveller.utils.DataCachingHelper;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.UiUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 高德地图util
 */
public class AMapUtils implements GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {
    /**
     * Total slide time in milliseconds that getDistance spreads over steps of time_interval: 1000
     * / 10 = 100 steps.
     */
    private static final int MOVE_DURATION_MS = 1000;
    /**
     * Number of points getLatlng creates between two driver positions; the last point is the end
     * position itself.
     */
    private static final int NUM = 100;
    /**
     * Lazily created by getInstance, so all callers share this one instance and every field below.
     */
    public static AMapUtils mapUtils = null;
    public static int count = 0;
    /**
     * These two values match the literals 0 and 1 that specialOrCarpool is compared with.
     */
    public static final int SPECIALCAR = 0;
    public static final int CARPOOL = 1;

    /**
     * Trip type codes; showStartAndEnd's switch uses the same numbers, so 0 and 5 go from the
     * center marker to an airport, 1 and 6 from an airport to the chosen place, 2 and 3 to or from
     * a station, and 4 and 7 to poiEnd.
     */
    public static final int SPE_AIRPORT_SEND = 0;
    public static final int SPE_AIRPORT_RECEIVE = 1;
    public static final int SPE_TRAIN_SEND = 2;
    public static final int SPE_TRAIN_RECEIVE = 3;
    public static final int SPE_REVIEW = 4;
    public static final int CARPOOL_SEND = 5;
    public static final int CARPOOL_RECEIVE = 6;
    public static final int CARPOOL_INTERCITY = 7;
    /**
     * Zoom range applied to the map in init and initMap.
     */
    private float MaxZoom = 19;
    private float MinZoom = 1;
    /**
     * Zoom seen at the previous camera stop; an equal zoom at the next stop means a pan, a
     * different one means a zoom.
     */
    private float lastZoom = 16;
    /**
     * At or below this zoom sortOutData keeps one stop; below it a zoom change hides all stop
     * markers but one.
     */
    private float onePointZoom = 15;
    /**
     * Distance in meters under which twoPointLayout and sortOutData treat two stops as vertically
     * close enough to need labels on opposite sides.
     */
    private double dis = 80l;
    private Activity context;
    public AMap aMap;
    private MapView mapView;
    /**
     * Created by initMarker when the map loads; most methods read its position without a null
     * check, so they need the map to have loaded first.
     */
    public Marker mCenterMarker;//地图固定中心点
    /**
     * Target of the fade and scale pulse in showmarker2 and showmarker5.
     */
    private Marker mCenterMarker1;
    private LatLng llF;
    /**
     * Stop icons; tv_markers holds the matching text labels, and both lists are always indexed
     * together by the same i.
     */
    private List<Marker> markers = new ArrayList<Marker>();
    private List<Marker> tv_markers = new ArrayList<Marker>();
    /**
     * Rebuilt from the cached fence data on every isBlueArea call.
     */
    private List<List<LatLng>> pointsList;
    private List<List<LatLng>> sharePoints;//拼车开通城市集合
    /**
     * Replaced by a new list on each drawAreaNew; hideArea removes the polygons from the map but
     * leaves them in the list, and isBlueArea tests against them.
     */
    private List<Polygon> polygonList;//拼车开通城市多边形表示的围栏
    private LinearLayout mLlanimation;
    private ImageView ivTop, ivBottom;
    private RecyclerView rcv_advert_bottom;
    private List<AdvertiseBean> advertBottomList;

    /**
     * Created in init; its results come back through onRegeocodeSearched.
     */
    private GeocodeSearch mSearch = null;
    /**
     * Label direction tags stored in dir, one per recommended stop.
     */
    private String RIGHT = "right";
    private String LEFT = "left";
    private String HIDE = "hide";
    /**
     * Meters: the nearest stop must be at most this far from the search center for dragToCenterNew
     * to snap to it.
     */
    private double DRAG_DISTANCE = 50;
    /**
     * Current car animation thread; interrupted and dropped when the camera moves, when a new
     * slide starts and when all car markers are hidden.
     */
    private Thread thread;
    /**
     * Direction tags for the stops, filled by sortOutData so that dir.get(i) belongs to
     * recommendstops.get(i).
     */
    private List<String> dir = new ArrayList<>();
    private boolean isShowPop = true; //是否显示popwindow
    private boolean leftIsStart;
    /**
     * Set by onRegeocodeSearched from whether the geocoded city maps to a known CityInfo; picks
     * the open or closed branch of drawCarOpenArea.
     */
    private boolean isAreaOpen = true;
    /**
     * Whether the center marker lies inside a fence polygon; showPop uses it for carpool to choose
     * between the take-car text and the in-range text.
     */
    public boolean isBlueArea = false;
    private Handler handler;
    /**
     * True only after dragToCenterNew has snapped the center to a stop; getRecommendStopsNew
     * resets it before each search.
     */
    private boolean isDragToLatlng = false;
    /**
     * City name from the previous reverse-geocode, compared with the new one to see whether fences
     * must be redrawn.
     */
    private String lastCityName = "";
    private boolean isLastNowSame = false;
    /**
     * Target of the last pan-only camera stop that triggered a reverse-geocode.
     */
    private LatLng lastTarget;
    /**
     * Set by drawAreaNew once polygons have been drawn for the current city.
     */
    public boolean isDraw = false;
    public int specialOrCarpool = 0;
    /**
     * Defaults to 5; the value 7 makes fence lookups use the cross-city fence data instead of the
     * share fence data.
     */
    public int carpoolType = 5;
    /**
     * drawCarOpenArea sets this back to true at the end of every open-area pass.
     */
    public boolean isReturnAnimation = true;
    /**
     * Set by dragToCenterNew when it snaps; the next open-area pass then skips a new POI search
     * and clears the flag instead.
     */
    private boolean isGetRecommendStops = false;


    /**
     * Returns the one shared instance, creating it on first use; state set by one screen stays for
     * the next caller.
     */
    public static AMapUtils getInstance() {
        if (mapUtils == null)
            mapUtils = new AMapUtils();
        return mapUtils;
    }

    /**
     * Last type passed to showPopC.
     */
    int type;

    /**
     * Must run before any other call: it stores the activity, map and pin views, turns off
     * rotation, tilt and on-screen controls, limits zoom to 1 through 19, and creates the geocoder
     * and the main-looper handler used by all posted work.
     */
    public void init(Activity context, MapView mapView, LinearLayout mLlanimation, ImageView ivTop, ImageView ivBottom) {
        this.context = context;
        this.mapView = mapView;
        aMap = mapView.getMap();
        this.mLlanimation = mLlanimation;
        this.ivTop = ivTop;
        this.ivBottom = ivBottom;
        UiSettings settings = aMap.getUiSettings();//aMap是地图控制器对象
        settings.setRotateGesturesEnabled(false);//禁止手势旋转
        settings.setZoomGesturesEnabled(true);//允许手势缩放
        settings.setTiltGesturesEnabled(false);//禁止手势倾斜
        settings.setScrollGesturesEnabled(true);
        settings.setScaleControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setIndoorSwitchEnabled(false);
        settings.setCompassEnabled(false);
        settings.setGestureScaleByMapCenter(true);
        settings.setLogoPosition(-50);
        aMap.setMaxZoomLevel(MaxZoom);//最大缩放
        aMap.setMinZoomLevel(MinZoom);//最小缩放
        mSearch = new GeocodeSearch(context);
        mSearch.setOnGeocodeSearchListener(this);
        // Callbacks from the search SDK and the car animation thread post through this handler so
        // marker and view changes run on the main thread.
        handler = new Handler(Looper.getMainLooper());

        //创建固定大小的线程池
        servicePool = Executors.newFixedThreadPool(2);
    }

    /**
     * Applies the same gesture, control and zoom settings to another MapView without storing it or
     * attaching any listeners.
     */
    public void initMap(MapView mapView) {
        AMap map = mapView.getMap();
        UiSettings settings = map.getUiSettings();
        settings.setRotateGesturesEnabled(false);//禁止手势旋转
        settings.setZoomGesturesEnabled(true);//允许手势缩放
        settings.setTiltGesturesEnabled(false);//禁止手势倾斜
        settings.setScrollGesturesEnabled(true);
        settings.setScaleControlsEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(false);
        settings.setIndoorSwitchEnabled(false);
        settings.setCompassEnabled(false);
        settings.setGestureScaleByMapCenter(true);
        settings.setLogoPosition(-50);
        map.setMaxZoomLevel(MaxZoom);//最大缩放
        map.setMinZoomLevel(MinZoom);//最小缩放
    }


    /**
     * Posted to the main handler after each reverse-geocode; isRunning, which is static, skips a
     * pass when one is already running, and clearing fromAddrSelect afterwards lets later camera
     * moves report addresses again.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isRunning) {
                synchronized (this) {
                    if (!isRunning) {
                        isRunning = true;
                        drawCarOpenArea();
                        isRunning = false;
                        fromAddrSelect = false;
                    }
                }
            }

        }
    };
    /**
     * True while showStartAndEnd's trip view is shown; camera stops are ignored and no fence is
     * drawn until showInitMarker clears it.
     */
    private boolean secondPage;

    // 正向地理编码
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    // 逆向地理编码
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // A null result does nothing at all, not even the posted open-area pass.
        if (regeocodeResult != null) {
            // Carpool callback first: address and city go out through setCityAndAddress, and the
            // district is sent too when it matches a known city.
            if (callBack != null) {
                //根据LatLonPoint获取RegeocodeAddress，之后判断当前城市是否开通
                if (regeocodeResult.getRegeocodeAddress() != null &&
                        !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getDistrict())) {
                    String cityName = regeocodeResult.getRegeocodeAddress().getDistrict();
                    CityInfo cityInfo = CityUtis.queryCityInfoByCityName(context, cityName);
                    if (cityInfo != null) {
                        // setCityAndAddress already sends the city through setCity, so this later
                        // call makes the district the last value the callback receives.
                        setCityAndAddress(regeocodeResult, false);
                        callBack.setCity(cityName);
                    } else {
                        setCityAndAddress(regeocodeResult, false);
                    }
                } else {
                    setCityAndAddress(regeocodeResult, false);
                }
            }
            // Same steps for the special-car listener with isSpcial true; when both listeners are
            // set, each gets its own setCity and toSetAddress calls.
            if (listener != null) {
                //根据LatLonPoint获取RegeocodeAddress，之后判断当前城市是否开通
                if (regeocodeResult.getRegeocodeAddress() != null &&
                        !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getDistrict())) {
                    String cityName = regeocodeResult.getRegeocodeAddress().getDistrict();
                    CityInfo cityInfo = CityUtis.queryCityInfoByCityName(context, cityName);
                    if (cityInfo != null) {
                        setCityAndAddress(regeocodeResult, true);
                        listener.setCity(cityName);
                    } else {
                        setCityAndAddress(regeocodeResult, true);
                    }
                } else {
                    setCityAndAddress(regeocodeResult, true);
                }
            }

            // Open-city state is updated even with no listener: a known district counts as open,
            // otherwise the city name decides, and lastCityName takes whichever name was used.
            if (regeocodeResult.getRegeocodeAddress() != null &&
                    !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getDistrict())) {
                String cityName = regeocodeResult.getRegeocodeAddress().getDistrict();
                CityInfo cityInfo = CityUtis.queryCityInfoByCityName(context, cityName);
                if (cityInfo != null) {
                    isLastNowSame = isLastNowSame(cityName, lastCityName);
                    lastCityName = cityName;
                    isAreaOpen = true;
                } else {
                    // District not known, so the wider city name is compared with the last one and
                    // looked up to decide whether the area is open.
                    isLastNowSame = isLastNowSame(regeocodeResult.getRegeocodeAddress().getCity(), lastCityName);
                    lastCityName = regeocodeResult.getRegeocodeAddress().getCity();
                    isAreaOpen = CityUtis.queryCityInfoByCityName(context, regeocodeResult.getRegeocodeAddress().getCity()) != null;
                }
            } else if (regeocodeResult.getRegeocodeAddress() != null) {
                isLastNowSame = isLastNowSame(regeocodeResult.getRegeocodeAddress().getCity(), lastCityName);
                lastCityName = regeocodeResult.getRegeocodeAddress().getCity();
                isAreaOpen = CityUtis.queryCityInfoByCityName(context, regeocodeResult.getRegeocodeAddress().getCity()) != null;
            }
            // Runs drawCarOpenArea on the main thread after every non-null result.
            handler.post(runnable);
        }

    }

    /**
     * True while the center is snapped to a recommended stop; cleared whenever the camera starts
     * moving.
     */
    boolean hasRecommend;

    /**
     * Counts the delayed re-checks made while the area is closed; reset to 0 once the area is
     * open.
     */
    private int isOpenCount = 0;

    /**
     * Open area: search for stops unless the center was just snapped, redraw the carpool fence
     * when needed, work out isBlueArea, move or label the pin, then post the bottom-ad callbacks.
     * Closed area: remove polygons, show the not-open label and schedule re-checks.
     */
    private void drawCarOpenArea() {
        if (isAreaOpen) {
            isOpenCount = 0;
            if (isReturnAnimation) {
                // The POI search is asynchronous, so hasRecommend and isDragToLatlng below still
                // describe the previous search, not the one started here.
                if (!isGetRecommendStops) {
                    getRecommendStopsNew();
                } else {
                    isGetRecommendStops = false;
                }
            }
            // Fences are only shown for carpool and never while secondPage is set; special car
            // removes them.
            if (specialOrCarpool == 1) {
                if (!secondPage) {
                    if (isDraw) {
                        // Cross-city type 7 always redraws; other carpool types redraw only when
                        // the city changed, and the first draw happens when isDraw is still false.
                        if(carpoolType == 7){
                            hideArea();
                            drawAreaNew();
                        }else{
                            if(!isLastNowSame){
                                hideArea();
                                drawAreaNew();
                            }
                        }
                    } else {
                        drawAreaNew();
                    }
                    isBlueArea = isBlueArea();
                }
            } else {
                hideArea();
            }
            isBlueArea();
            // Skipped right after a snap; otherwise a snapped stop gets its pop and bounce only
            // when isDragToLatlng is set, and with no snap the pop is always shown.
            if (!isGetRecommendStops) {
                if (hasRecommend) {
                    if (isDragToLatlng)
                        showPop();
                    if (isReturnAnimation) {
                        if (isDragToLatlng)
                            secondMove();
                        isGetRecommendStops = false;
                    }
                } else {
                    if (isDragToLatlng)
                        secondMove();
                    showPop();
                }
            }
            isReturnAnimation = true;
            // Posted so the ad callbacks run after the marker work queued above.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.addBottomAdvert();
                    if (callBack != null)
                        callBack.addBottomAdvert();
                }
            });
        } else {
            hideArea();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mCenterMarker != null) {
                        showPop(mCenterMarker.getPosition(), UiUtils.getString(R.string.area_is_not_yet_open));
                        // With isOpenCount at 0, 1 and 2 a re-check is scheduled, and each run
                        // adds 1, so at most three re-checks 3000 ms apart follow one closed
                        // result; a camera pan clears the pending ones through
                        // removeCallbacksAndMessages.
                        if (isOpenCount <= 2) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isOpenCount+=1;
                                    // The re-check looks up lastCityName again; it does not run a
                                    // new geocode.
                                    isAreaOpen = CityUtis.queryCityInfoByCityName(context, lastCityName) != null;
                                    drawCarOpenArea();
                                }
                            },3000);
                        }

                    }
                }
            });
        }
    }


    private static boolean isRunning = false;

    /**
     * Rebuilds pointsList from the cached fences, then tests the center marker against the drawn
     * polygons. Returns true on the first containing polygon. With no polygons, or for special
     * car, it returns true; false comes only for carpool when the last polygon also misses, for
     * example three polygons that all miss give false at i = 2.
     */
    public boolean isBlueArea() {
        if(pointsList != null)
            pointsList.clear();
        if (DataCachingHelper.getInstance().getCurrentCity(context) != null) {
            List<List<ShareFenceResponse>> sharePoints;
            if(carpoolType == 7){
                sharePoints = DataCachingHelper.getInstance().getCrossPointsNew(context, "" + DataCachingHelper.getInstance().getCurrentCity(context).getCityId());
            }else{
                sharePoints = DataCachingHelper.getInstance().getSharePointsNew(context, "" + DataCachingHelper.getInstance().getCurrentCity(context).getCityId());
            }

            pointsList = new ArrayList<>();
            if (sharePoints != null) {
                for (int i = 0; i < sharePoints.size(); i++) {
                    List<LatLng> points = new ArrayList<>();
                    for (int j = 0; j < sharePoints.get(i).size(); j++) {
                        points.add(new LatLng(sharePoints.get(i).get(j).getLat(), sharePoints.get(i).get(j).getLng()));
                    }
                    pointsList.add(points);
                }
            }
        }

        if (polygonList != null) {
            for (int i = 0; i < polygonList.size(); i++) {
                // mCenterMarker must exist whenever polygons have been drawn.
                if (polygonList.get(i).contains(mCenterMarker.getPosition())) {
                    return true;
                }else{
                    if(i == polygonList.size()-1 && specialOrCarpool == 1){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Same test as isBlueArea() but for a given point instead of the center marker.
     */
    public boolean isBlueArea(LatLng target) {
        if(pointsList != null)
            pointsList.clear();
        if (DataCachingHelper.getInstance().getCurrentCity(context) != null) {
            List<List<ShareFenceResponse>> sharePoints;
            if(carpoolType == 7){
                sharePoints = DataCachingHelper.getInstance().getCrossPointsNew(context, "" + DataCachingHelper.getInstance().getCurrentCity(context).getCityId());
            }else{
                sharePoints = DataCachingHelper.getInstance().getSharePointsNew(context, "" + DataCachingHelper.getInstance().getCurrentCity(context).getCityId());
            }

            pointsList = new ArrayList<>();
            if (sharePoints != null) {
                for (int i = 0; i < sharePoints.size(); i++) {
                    List<LatLng> points = new ArrayList<>();
                    for (int j = 0; j < sharePoints.get(i).size(); j++) {
                        points.add(new LatLng(sharePoints.get(i).get(j).getLat(), sharePoints.get(i).get(j).getLng()));
                    }
                    pointsList.add(points);
                }
            }
        }

        if (polygonList != null) {
            for (int i = 0; i < polygonList.size(); i++) {
                if (polygonList.get(i).contains(target)) {
                    return true;
                }else{
                    if(i == polygonList.size()-1 && specialOrCarpool == 1){
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Runs after a snap: plays the pin bounce when a stop was snapped, then reports the snapped
     * stop to the listeners. Needs a non-empty stop list and the center marker.
     */
    public void secondMove() {
        if(recommendstops == null || recommendstops.size() == 0)
            return;
        if (mCenterMarker == null)
            return;
        if (currentPoint != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // currentPoint is set only when dragToCenterNew snapped, so the bounce plays
                    // only in that case.
                    showmarker();
                }
            });

        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                //向外投送位置等信息
                if (callBack != null && !fromAddrSelect) {
                    // position comes from dragToCenterNew and indexes the stop snapped to; the
                    // city argument is left empty, and toAddress's flag suppresses this report.
                    callBack.toSetAddress(recommendstops.get(position).getTitle(), recommendstops.get(position).getSnippet(), mCenterMarker.getPosition(), "");
                }
                if (listener != null && !fromAddrSelect) {
                    listener.toSetAddress(recommendstops.get(position).getTitle(), recommendstops.get(position).getSnippet(), mCenterMarker.getPosition(), "");
                }
            }
        });

    }

    private AnimationSet as;
    /**
     * Shows mCenterMarker1 and runs a 700 ms alpha 0 to 0 step, so it stays invisible; when that
     * ends showmarker5 plays the visible pulse.
     */
    private void showmarker2() {
        mCenterMarker1.setVisible(true);
        as = new AnimationSet(false);//true表示使用Animation的interpolator
        //透明度(alpha)：0.0为完全透明，1.0为完全不透明；
        AlphaAnimation aa3 = new AlphaAnimation(0.0f, 0.0f);
        as.setDuration(700);
        as.addAnimation(aa3);
        mCenterMarker1.setAnimation(as);
        mCenterMarker1.startAnimation();
        as.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart() {
                Log.e("anim", "开始动画");

            }

            @Override
            public void onAnimationEnd() {
                Log.e("anim", "动画结束");
                showmarker5();
            }

        });
    }


    private ScaleAnimation setScaleAnimation() {
        // Grows the marker from 1x to 3.5x in each axis over 700 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 3.5f, 1.0f, 3.5f);
        scaleAnimation.setDuration(700);
        return scaleAnimation;
    }

    private AlphaAnimation alphaAnimation2() {
        // Fades from half to fully transparent over the same 700 ms as the scale, so both end
        // together.
        AlphaAnimation alphaAnimation2 = new AlphaAnimation(0.5f, 0.0f);
        alphaAnimation2.setDuration(700);
        return alphaAnimation2;
    }

    private AnimationSet animationSet;
    /**
     * Plays scale and fade together, then removes mCenterMarker1 from the map when they end.
     */
    private void showmarker5() {
        animationSet = new AnimationSet(false);
        animationSet.addAnimation(setScaleAnimation());
        animationSet.addAnimation(alphaAnimation2());
        mCenterMarker1.setAnimation(animationSet);
        mCenterMarker1.startAnimation();
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                mCenterMarker1.remove();
            }
        });


    }

    private AnimatorSet set;
    private AnimatorSet set1;
    /**
     * Pin bounce in pixels, with both sets running at once: ivBottom rises 20 over 250 ms and
     * returns over 150 ms, while ivTop goes from -5 to 0 over 250 ms and then to -5 over 150 ms.
     * set and set1 are kept so a camera move can cancel them.
     */
    private void showmarker() {
        ObjectAnimator anim = ObjectAnimator.ofFloat(ivBottom, "translationY", 0, -20);
        anim.setDuration(250);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(ivBottom, "translationY", -20, 0);
        anim2.setDuration(150);

        ObjectAnimator anim3 = ObjectAnimator.ofFloat(ivTop, "translationY", 0, -5);
        anim3.setDuration(150);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(ivTop, "translationY", -5, 0);
        anim4.setDuration(250);

        set = new AnimatorSet();
        set.playSequentially(anim, anim2);
        set.start();
        set1 = new AnimatorSet();
        set1.playSequentially(anim4, anim3);
        set1.start();
    }


    /**
     * Takes the polygons off the map; polygonList still holds them.
     */
    public void hideArea() {
        if (polygonList != null) {
            for (Polygon polygon : polygonList) {
                polygon.remove();
            }
        }
    }

    /**
     * Draws one polygon per fence ring of the current city, using cross fences for type 7 and
     * share fences otherwise. It does not remove older polygons, so callers that redraw call
     * hideArea first. Does nothing, and leaves isDraw unchanged, when no current city is cached.
     */
    public void drawAreaNew() {
        if (DataCachingHelper.getInstance().getCurrentCity(context) != null) {
            List<List<ShareFenceResponse>> shareFenceResponses ;
            if(carpoolType == 7){
                shareFenceResponses = DataCachingHelper.getInstance().getCrossPointsNew(context, "" + DataCachingHelper.getInstance().getCurrentCity(context).getCityId());
            }else{
                shareFenceResponses = DataCachingHelper.getInstance().getSharePointsNew(context, "" + DataCachingHelper.getInstance().getCurrentCity(context).getCityId());
            }

            List<List<LatLng>> points = new ArrayList<>();
            if (shareFenceResponses != null) {
                for (int i = 0; i < shareFenceResponses.size(); i++) {
                    List<LatLng> latLngs = new ArrayList<>();
                    for (int j = 0; j < shareFenceResponses.get(i).size(); j++) {
                        latLngs.add(new LatLng(shareFenceResponses.get(i).get(j).getLat(), shareFenceResponses.get(i).get(j).getLng()));
                    }
                    points.add(latLngs);
                }
            }
            // sharePoints and polygonList are replaced here, so polygonList always holds what this
            // call drew.
            sharePoints = points;
            polygonList = new ArrayList<>();

            if(sharePoints != null) {
                //拼车区域
                for (int i=0; i < sharePoints.size(); i++) {
                    List<LatLng> pointsLists = sharePoints.get(i);
                    PolygonOptions pOption = new PolygonOptions();
                    for (int j = 0; j < pointsLists.size(); j++) {
                        pOption.add(pointsLists.get(j));
                    }
                    Polygon polygon = aMap.addPolygon(pOption.strokeWidth(5).strokeWidth(5)
                            .strokeColor(0xFF3385FF).fillColor(0x66FFFFFF));
                    polygonList.add(polygon);
                }
            }
            isDraw = true;
        }
    }

    /**
     * Asks for page 1 of up to 20 POIs of the fixed type code within 300 meters of the center
     * marker; results arrive in onPoiSearched. No search is made before the center marker exists.
     */
    public void getRecommendStopsNew() {
        // Cleared first so that only a snap made from this search's results sets it again.
        isDragToLatlng = false;
        PoiSearch.Query query = new PoiSearch.Query("", "990000", "");
        query.setPageSize(20);// 设置每页多少条数据
        query.setPageNum(1);//设置查询第几页
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        if (mCenterMarker != null) {
            poiSearch.setBound(new PoiSearch.SearchBound(AMapUtil.getInstance().convertToLatLonPoint(mCenterMarker.getPosition()), 300, true));
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * The stop list last drawn on the map; isEquals compares new results with it to avoid
     * redrawing markers.
     */
    private List<PoiItem> lastRecommendstops;
    public List<PoiItem> recommendstops;
    /**
     * Index in recommendstops of the nearest stop, chosen by dragToCenterNew and read by
     * secondMove.
     */
    private int position;
    /**
     * Location of the stop the center snapped to, or null when there was no snap.
     */
    private LatLng currentPoint;
    /**
     * Label created by the latest showText call; onPoiSearched adds it to tv_markers right after.
     */
    private Marker text_marker;

    /**
     * Picks the stop with the smallest search distance; ties keep the earlier index. For distances
     * 120, 40 and 70 it picks index 1, and because 40 is at most 50 meters and that stop's label
     * is not hidden, the marker and camera move onto the stop. The local dis here is a distance in
     * meters and hides the 80-meter field.
     */
    private void dragToCenterNew() {
        if (recommendstops == null || recommendstops.size() <= 0)
            return;
        position = 0;
        double dis = recommendstops.get(0).getDistance();
        for (int i = 0; i < recommendstops.size(); i++) {
            if (dis > recommendstops.get(i).getDistance()) {
                dis = recommendstops.get(i).getDistance();
                position = i;
            }
        }
        // dir always has one entry per stop after sortOutData, so dir.get(position) matches the
        // chosen stop.
        if (dis <= DRAG_DISTANCE && !dir.get(position).equals(HIDE)) {
            hasRecommend = true;
            isGetRecommendStops = true;
            currentPoint = AMapUtil.getInstance().convertToLatLng(recommendstops.get(position).getLatLonPoint());
            mCenterMarker.setPosition(currentPoint);
            // Moving the camera fires the camera listener again; isGetRecommendStops keeps the
            // next open-area pass from searching once more.
            aMap.animateCamera(CameraUpdateFactory.newLatLng(currentPoint));
            isDragToLatlng = true;
        } else {
            currentPoint = null;
            hasRecommend = false;
        }
    }


    /**
     * Adds a label marker for a stop. Slashes in the title become dashes. LEFT anchors the label's
     * right edge at the point so it sits to the left, RIGHT anchors its left edge so it sits to
     * the right, and any other tag adds a centered, fully transparent label.
     */
    public void showText(LatLng latLng, final Context context, String title, String dir) {
        View view = LayoutInflater.from(context).inflate(R.layout.text_marker_layout, null, false);//TextView文字
        TextView tv_address = (TextView) view.findViewById(R.id.tv_address);
        tv_address.setText(title.replace("/", "-"));
        if (dir.equals(LEFT)) {
            text_marker = aMap.addMarker(new MarkerOptions().
                    position(latLng).anchor(1, 0.5f).
                    zIndex(5f).icon(BitmapDescriptorFactory.fromView(view)));
        } else if (dir.equals(RIGHT)) {
            text_marker = aMap.addMarker(new MarkerOptions().
                    position(latLng).anchor(0, 0.5f).
                    zIndex(5f).icon(BitmapDescriptorFactory.fromView(view)));
        } else {
            text_marker = aMap.addMarker(new MarkerOptions().
                    position(latLng).alpha(0f).
                    zIndex(5f).anchor(0.5f, 0.5f).
                    icon(BitmapDescriptorFactory.fromView(view)));
        }
    }

    private AddressChangedListenerSpecial listener = null;
    private AddressChangedListenerCarpool callBack = null;

    /**
     * Turns the geocoded address into a name and address relative to the center marker and sends
     * them with the city to one receiver: the special listener when isSpcial is true, else the
     * carpool callback. The chosen receiver must be set.
     */
    private void setCityAndAddress(RegeocodeResult regeocodeResult, boolean isSpcial) {
        if (regeocodeResult.getRegeocodeAddress() == null) return;
        Map<String, String> addr = AMapUtil.getInstance().getNameAddr(regeocodeResult.getRegeocodeAddress(),
                mCenterMarker.getPosition());
        String name = addr.get("name");
        String address = addr.get("address");
        if(isSpcial){
            listener.setCity(regeocodeResult.getRegeocodeAddress().getCity());
            listener.toSetAddress(name, address, mCenterMarker.getPosition(), regeocodeResult.getRegeocodeAddress().getCity());

        }else{
            callBack.setCity(regeocodeResult.getRegeocodeAddress().getCity());
            callBack.toSetAddress(name, address, mCenterMarker.getPosition(), regeocodeResult.getRegeocodeAddress().getCity());
        }

    }

    /**
     * Returns from the trip view to picking: shows the pin views, clears the map and the start/end
     * markers, then recenters through showAll.
     */
    public void showInitMarker() {
        secondPage = false;
        mLlanimation.setVisibility(View.VISIBLE);
        ivTop.setVisibility(View.VISIBLE);
        ivBottom.setVisibility(View.VISIBLE);
        aMap.clear();
        if (start != null)
            start.remove();
        if (end != null)
            end.remove();
        for (int i = 0; i < startEndList.size(); i++) {
            startEndList.get(i).remove();
        }
        startEndList.clear();
        showAll();
    }

    /**
     * Redraws the last pop text when pops are enabled, makes the center marker visible again and
     * recenters on it at zoom 16.
     */
    public void showAll() {
        if (isShowPop)
            showPop(mCenterMarker.getPosition(), getInstance().lastPopText);


        mCenterMarker.setAlpha(1);
        setMapStatus(aMap, mCenterMarker.getPosition());
    }

    /**
     * Counts the two names as the same when either contains the other, so names like Xicheng and
     * Xicheng District match.
     */
    private boolean isLastNowSame(String cityName, String lastCityName) {
        return cityName.equals(lastCityName) || cityName.contains(lastCityName) || lastCityName.contains(cityName);
    }


    /**
     * Set from outside; the camera listener collapses this sheet when bottom ads are shown.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    public void setBottomSheetBehavior(BottomSheetBehavior behavior) {
        this.bottomSheetBehavior = behavior;
    }

    public void setRcv_advert_bottom(RecyclerView mRecyclerView, List<AdvertiseBean> mIndexFrameBeanBottomAdapterList) {
        this.rcv_advert_bottom = mRecyclerView;
        this.advertBottomList = mIndexFrameBeanBottomAdapterList;
    }


    /**
     * Registers the map-loaded listener, which creates the center marker, and the camera listener
     * that drives the whole pick cycle; call it once after init.
     */
    public void statusUpdate() {

        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                initMarker();
            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Collapses the sheet only when there is a non-empty bottom-ad list.
                if (rcv_advert_bottom != null && bottomSheetBehavior != null && advertBottomList != null && advertBottomList.size() != 0)
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Any camera move ends a snap, interrupts the car animation thread and removes
                // both pop markers.
                hasRecommend = false;
                if (thread != null) {
                    thread.interrupt();
                    thread = null;
                }
                if (popMarker != null)
                    popMarker.remove();
                if (popMarkerC != null)
                    popMarkerC.remove();
                // For a pan that toAddress did not start: the listeners get the gaining
                // placeholder with a null position, the pin animations stop, and every pending
                // handler task, including queued open-area passes, retries and car steps, is
                // dropped.
                if (!fromAddrSelect && lastZoom == cameraPosition.zoom) {
                    if (callBack != null)
                        callBack.toSetAddress(UiUtils.getString(R.string.pick_addr_gaining), "", null, "");
                    if (listener != null)
                        listener.toSetAddress(UiUtils.getString(R.string.pick_addr_gaining), "", null, "");
                    if (as != null)
                        as.cleanAnimation();
                    if(set!=null)
                        set.cancel();
                    if(set1 !=null)
                        set1.cancel();
                    if(animationSet != null)
                        animationSet.cleanAnimation();
                    // mCenterMarker1 is hidden only when all three animation objects exist.
                    if(as != null && set != null && set1 !=null)
                        mCenterMarker1.setVisible(false);
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                Log.e("zoom", cameraPosition.zoom + ",lastZoom:" + lastZoom);
                // In the trip view the center marker is not moved and no geocode runs.
                if (secondPage)
                    return;
                if (mCenterMarker != null)
                    mCenterMarker.setPosition(cameraPosition.target);
                // Same zoom means a pan: geocode the new center unless it just snapped to a stop.
                if (lastZoom == cameraPosition.zoom) {
                    if (!hasRecommend) {

                        startReGeocodeQuery(cameraPosition.target);
                        lastTarget = cameraPosition.target;
                    }
                } else {

                    // On a zoom change with several stops: below onePointZoom hide every marker
                    // except the snapped stop (matched by exact coordinates) or, with no snap, all
                    // but index 0, because that loop stops at i > 0; at onePointZoom or above all
                    // are shown, including ones tagged hide.
                    if (markers != null && markers.size() > 1) {
                        if (cameraPosition.zoom < onePointZoom) {
                            if (currentPoint != null) {
                                for (int i = markers.size() - 1; i >= 0; i--) {
                                    if (currentPoint.longitude != markers.get(i).getPosition().longitude ||
                                            currentPoint.latitude != markers.get(i).getPosition().latitude) {
                                        markers.get(i).setAlpha(0);
                                        tv_markers.get(i).setAlpha(0);
                                    }
                                }
                            } else {
                                for (int i = markers.size() - 1; i > 0; i--) {
                                    markers.get(i).setAlpha(0);
                                    tv_markers.get(i).setAlpha(0);
                                }
                            }

                        } else {
                            for (int i = 0; i < markers.size(); i++) {
                                markers.get(i).setAlpha(1);
                                tv_markers.get(i).setAlpha(1);
                            }
                        }
                    }
                    // The != compares LatLng references, so any new target object starts a geocode
                    // after a zoom.
                    if (lastTarget != cameraPosition.target)
                        startReGeocodeQuery(cameraPosition.target);
                }
                // Saved last so that the next stop compares against this one.
                lastZoom = cameraPosition.zoom;
            }
        });
    }

    /**
     * Reverse-geocodes the point within 300 meters using AMap coordinates; the answer comes back
     * through onRegeocodeSearched.
     */
    public void startReGeocodeQuery(LatLng target) {
        RegeocodeQuery query = new RegeocodeQuery(AMapUtil.getInstance().convertToLatLonPoint(target), 300, GeocodeSearch.AMAP);
        mSearch.getFromLocationAsyn(query);
    }

    /**
     * Creates the center marker at the camera target, anchored at its bottom center. Its icon is
     * the pop layout with the text views gone and rl_marker invisible, so the marker keeps that
     * block's size but shows nothing.
     */
    private void initMarker() {
        if (aMap.getCameraPosition() != null) {
            llF = aMap.getCameraPosition().target;

            if (aMap.getProjection() != null) {
                View view = LayoutInflater.from(context).inflate(R.layout.mark_popupwindow_text, null);
                view.findViewById(R.id.rl_marker).setVisibility(View.INVISIBLE);
                view.findViewById(R.id.tv_pop_take_car).setVisibility(View.GONE);
                view.findViewById(R.id.tv_mark_black).setVisibility(View.GONE);
                BitmapDescriptor bdF1 = BitmapDescriptorFactory.fromView(view);
                mCenterMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 1).
                        position(llF).icon(bdF1));
            }
        }
    }

    /**
     * Chooses the pop text for the center marker when pops are enabled. Closed area gives
     * not-open. Special car shows take-car only if the current trip type is open. Carpool is
     * handled only for types 5 and 7, with isBlueArea choosing between take-car and in-range;
     * other carpool types show nothing.
     */
    public void showPop() {
        if (isShowPop ) {
            if(isAreaOpen){
                if (specialOrCarpool == 0) {
                    if (isOpenSpecial(IsOpenTripType.getCurrentType())) {
                        showPop(mCenterMarker.getPosition(), context.getString(R.string.take_car_on_here));
                    } else {
                        showPop(mCenterMarker.getPosition(), context.getString(R.string.area_is_not_yet_open));
                    }
                } else {
                    if (carpoolType == 5 || carpoolType == 7) {
                        if (isOpenShare(IsOpenTripType.getCurrentType())) {
                            showPop(mCenterMarker.getPosition(), context.getString(isBlueArea ? R.string.take_car_on_here : R.string.plz_use_car_in_range));
                        } else {
                            showPop(mCenterMarker.getPosition(), context.getString(R.string.area_is_not_yet_open));
                        }
                    }
                }
            }else {
                showPop(mCenterMarker.getPosition(), context.getString(R.string.area_is_not_yet_open));
            }

        }
    }

    /**
     * Reads the stored JSON list of open special trip types. Types 5 and 7 count as one: stored
     * ["5"] with current type 7 gives true. Any other type needs its own number in the list, and
     * an empty setting gives false.
     */
    public boolean isOpenSpecial(int currentType) {
        String typeListStr = DataHelper.getStringWithBase64Encode(context, "special_trip_type");
        if (!TextUtils.isEmpty(typeListStr)) {
            Gson gson = new Gson();
            List<String> openTypeList = gson.fromJson(
                    typeListStr, new TypeToken<List<String>>() {
                    }.getType());
            if (currentType == 5 || currentType == 7) {
                if (openTypeList.contains("5") || openTypeList.contains("7"))
                    return true;
            } else {
                if (openTypeList.contains("" + currentType))
                    return true;
            }

        }
        return false;
    }

    /**
     * Centers first and then zooms to 16; both are separate camera moves, so the camera listener
     * sees each one.
     */
    public void setMapStatus(AMap mAMap, LatLng latLng) {
        mAMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }


    /**
     * 判断拼车服务是否开通
     * @param currentType 服务类型
     * @return true表示当前类型的服务已开通，false表示当前类型服务未开通
     */
    public boolean isOpenShare(int currentType) {
        boolean isFindType = false;
        String typeListStr = DataHelper.getStringWithBase64Encode(context, "carpool_trip_type");
        if (!TextUtils.isEmpty(typeListStr)) {
            Gson gson = new Gson();
            List<String> openTypeList = gson.fromJson(
                    typeListStr, new TypeToken<List<String>>() {
                    }.getType());
            if (openTypeList.contains("" + currentType))
                isFindType = true;
        }
        return isFindType;
    }

    private Marker popMarker;
    /**
     * Car markers keyed by driver code; addCarMarker adds to it and hideCarMarker removes from it.
     */
    public Map<String, Marker> mCarMarker = new HashMap<String, Marker>();

    /**
     * Replaces the pop marker at point. Text equal to the take-car string uses the take-car view;
     * any other text uses the black view. The text is kept in lastPopText for showAll. A y anchor
     * of 1.05 lifts the label by 5% of its height above the point.
     */
    public void showPop(LatLng point, String s) {
        if (popMarker != null)
            popMarker.remove();
        View view = LayoutInflater.from(context).inflate(R.layout.mark_popupwindow_text, null);
        view.findViewById(R.id.rl_marker).setVisibility(View.INVISIBLE);
        TextView tv_pop_take_car = ((TextView) view.findViewById(R.id.tv_pop_take_car));
        TextView tv_mark_black = (TextView) view.findViewById(R.id.tv_mark_black);

        if (s.equals(context.getString(R.string.take_car_on_here))) {
            tv_pop_take_car.setText(s);
            tv_pop_take_car.setVisibility(View.VISIBLE);
            tv_mark_black.setVisibility(View.GONE);
        } else {
            tv_mark_black.setText(s);
            tv_mark_black.setVisibility(View.VISIBLE);
            tv_pop_take_car.setVisibility(View.GONE);
        }
        lastPopText = s;
        BitmapDescriptor bdF1 = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 1.05f).
                position(point).icon(bdF1);
        popMarker = aMap.addMarker(markerOption);
        popMarker.setToTop();

    }

    /**
     * Last text passed to showPop(LatLng, String), shown again by showAll.
     */
    public String lastPopText;
    /**
     * Removes both pop markers; showPop() and showPopC add them back.
     */
    public void hidePop() {
        if (popMarker != null)
            popMarker.remove();
        if (popMarkerC != null)
            popMarkerC.remove();
    }

    private Marker popMarkerC;

    /**
     * Adds a pop with the black view and the given text at point, anchored at its bottom center,
     * and stores the type; it removes popMarker first.
     */
    public void showPopC(LatLng point, String s, int type) {
        this.type = type;
        if (popMarker != null)
            popMarker.remove();
        View view = LayoutInflater.from(context).inflate(R.layout.mark_popupwindow_text, null);
        view.findViewById(R.id.rl_marker).setVisibility(View.INVISIBLE);
        TextView takeCar = (TextView) view.findViewById(R.id.tv_pop_take_car);
        TextView blackMark = (TextView) view.findViewById(R.id.tv_mark_black);
        blackMark.setText(s);
        blackMark.setVisibility(View.VISIBLE);
        takeCar.setVisibility(View.GONE);

        BitmapDescriptor bdF1 = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOption = new MarkerOptions().anchor(0.5f, 1).
                position(point).icon(bdF1);
        popMarkerC = aMap.addMarker(markerOption);
        popMarkerC.setToTop();
    }

    /**
     * Trims the POI list in place by removing the farthest stop until one remains at zoom 15 or
     * below, or three above it, then fills dir with one label side per kept stop. For distances
     * 30, 90, 60 and 10 at zoom 16 the 90 is removed, leaving 30, 60, 10.
     */
    private List<PoiItem> sortOutData(List<PoiItem> list) {
        List<Double> disList = new ArrayList<>();
        dir = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            PoiItem item = list.get(i);
            double dis = item.getDistance();
            disList.add(dis);
        }
        if (lastZoom <= onePointZoom) {
            while (list.size() > 1) {
                // disList is not changed between these two getMax calls, so both return the same
                // index and the two lists stay aligned.
                list.remove(getMax(disList));
                disList.remove(getMax(disList));
            }

        } else {
            while (list.size() > 3) {
                list.remove(getMax(disList));
                disList.remove(getMax(disList));
            }
        }
        dir.clear();
        // Three stops: the first two get sides from twoPointLayout, then the third is compared
        // with whichever of them lies closer in latitude.
        if (list.size() > 2) {
            PoiItem item0 = list.get(0);
            PoiItem item1 = list.get(1);
            PoiItem item2 = list.get(2);
            List<PoiItem> item = new ArrayList<>();
            item.add(item0);
            item.add(item1);
            twoPointLayout(item);
            double longitude0 = item0.getLatLonPoint().getLongitude();
            double longitude1 = item1.getLatLonPoint().getLongitude();
            double longitude2 = item2.getLatLonPoint().getLongitude();

            double latitude0 = item0.getLatLonPoint().getLatitude();
            double latitude1 = item1.getLatLonPoint().getLatitude();
            double latitude2 = item2.getLatLonPoint().getLatitude();

            LatLng point_0 = new LatLng(latitude0, longitude0);
            LatLng point_0_Y = new LatLng(latitude2, longitude0);
            LatLng point_1 = new LatLng(latitude1, longitude1);
            LatLng point_1_Y = new LatLng(latitude2, longitude1);

            // dis_0 and dis_1 are north-south distances in meters from stops 0 and 1 to stop 2's
            // latitude, measured along each stop's own longitude.
            double dis_0 = com.amap.api.maps.AMapUtils.calculateLineDistance(point_0, point_0_Y);
            double dis_1 = com.amap.api.maps.AMapUtils.calculateLineDistance(point_1, point_1_Y);
            if (dis_0 > dis_1) {
                // The first six characters of the latitude strings are compared, for example
                // 39.91234 and 39.91288 both give 39.912, and then the third label is hidden.
                if ((latitude2 + "").substring(0, 6).equals((latitude1 + "").substring(0, 6))) {
                    dir.add(HIDE);
                } else {
                    // Close vertically: stop 2 goes right when it lies east of stop 1, otherwise
                    // to the side opposite stop 1's label; when far apart it takes stop 1's side.
                    if (dis_1 < dis) {
                        if (longitude1 < longitude2) {
                            dir.add(RIGHT);
                        } else {
                            if (dir.get(1).equals(RIGHT)) {
                                dir.add(LEFT);
                            } else {
                                dir.add(RIGHT);
                            }
                        }
                    } else {
                        dir.add(dir.get(1));
                    }
                }
            } else {
                // Mirror of the branch above, comparing stop 2 with stop 0.
                if ((latitude2 + "").substring(0, 6).equals((latitude0 + "").substring(0, 6))) {
                    dir.add(HIDE);
                } else {
                    if (dis_0 < dis) {
                        if (longitude0 < longitude2) {
                            dir.add(RIGHT);
                        } else {
                            if (dir.get(0).equals(RIGHT)) {
                                dir.add(LEFT);
                            } else {
                                dir.add(RIGHT);
                            }
                        }
                    } else {
                        dir.add(dir.get(0));
                    }
                }
            }

        } else if (list.size() == 1) {
            // A single stop always gets its label on the right.
            dir.add(RIGHT);
        } else {
            twoPointLayout(list);
        }
        return list;
    }

    /**
     * Adds two tags to dir for the first two stops. When their latitudes are less than 80 meters
     * apart, for example about 0.0005 degrees or 55 meters, the eastern stop's label goes right
     * and the western one's left; otherwise both go right.
     */
    private void twoPointLayout(List<PoiItem> list) {
        PoiItem item0 = list.get(0);
        PoiItem item1 = list.get(1);
        double longitude0 = item0.getLatLonPoint().getLongitude();
        double longitude1 = item1.getLatLonPoint().getLongitude();

        double latitude0 = item0.getLatLonPoint().getLatitude();
        double latitude1 = item1.getLatLonPoint().getLatitude();
        LatLng point_0 = new LatLng(latitude0, longitude0);
        LatLng point_0_Y = new LatLng(latitude1, longitude0);
        double dis_0 = com.amap.api.maps.AMapUtils.calculateLineDistance(point_0, point_0_Y);
        Log.e("test", "dis = " + dis_0);
        if (dis_0 < dis) {
            if (longitude0 > longitude1) {
                dir.add(RIGHT);
                dir.add(LEFT);
            } else {
                dir.add(LEFT);
                dir.add(RIGHT);
            }
        } else {
            dir.add(RIGHT);
            dir.add(RIGHT);
        }
    }

    /**
     * Returns false when either list is null. The new hash codes are collected, so an empty old
     * list counts as equal and lists of different sizes can count as equal too.
     */
    private boolean isEquals(List<PoiItem> newDatas, List<PoiItem> oldDatas) {
        if (null == oldDatas || null == newDatas) {
            return false;
        }
        Set<Integer> cache = new HashSet<>();
        for (PoiItem item : newDatas) {
            cache.add(item.hashCode());
        }
        // only the first old item is compared
        Iterator<PoiItem> iterator = oldDatas.iterator();
        if (iterator.hasNext()) {
            PoiItem item = iterator.next();
            if (!cache.contains(item.hashCode())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index of the first largest value, so ties keep the earlier index; a null list
     * gives 0.
     */
    public int getMax(List<Double> list) {
        int max = 0;
        if (list != null) {
            double tem = list.get(0);
            for (int i = 0; i < list.size(); i++) {
                if (tem < list.get(i)) {
                    tem = list.get(i);
                    max = i;
                }

            }
        }
        return max;
    }

    // 高德地图服务区域搜索
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Only a successful search with a query and at least one POI is handled; other results
        // leave the current stops and markers as they are.
        if (i == AMapException.CODE_AMAP_SUCCESS && poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
            if (poiResult.getPois() != null && poiResult.getPois().size() > 0) {
                recommendstops = sortOutData(poiResult.getPois());
                // Markers are removed and redrawn only when the trimmed list differs from the last
                // drawn one; recommendstops and dir are replaced either way.
                if (!isEquals(recommendstops, lastRecommendstops)) {
                    if (markers.size() > 0) {
                        for (int i1 = 0; i1 < markers.size(); i1++) {
                            markers.get(i1).remove();
                        }
                        for (int i1 = 0; i1 < tv_markers.size(); i1++) {
                            tv_markers.get(i1).remove();
                        }
                        markers.clear();
                        tv_markers.clear();
                    }
                    // One icon descriptor is shared by all stop markers in this pass.
                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_recommend);
                    for (int j = 0; j < recommendstops.size(); j++) {
                        LatLonPoint point = recommendstops.get(j).getLatLonPoint();
                        String title = recommendstops.get(j).getTitle();
                        MarkerOptions markerOption = new MarkerOptions().
                                icon(bitmap).position(AMapUtil.getInstance().convertToLatLng(point))

                                .anchor(0.5f, 0.5f).zIndex(5);
                        Marker marker = aMap.addMarker(markerOption);
                        // Stops tagged hide keep a fully transparent icon; showText also makes
                        // their label transparent.
                        if (dir.get(j).equals(HIDE)) {
                            marker.setAlpha(0);
                        }
                        showText(AMapUtil.getInstance().convertToLatLng(point), context, title, dir.get(j));

                        markers.add(marker);
                        // text_marker was just set by showText, which keeps tv_markers aligned
                        // with markers by index.
                        tv_markers.add(text_marker);
                    }
                    lastRecommendstops = recommendstops;
                }

                // Snap check runs on every successful result, even when the markers were not
                // redrawn.
                dragToCenterNew();
            }
        }
    }


    // 附近兴趣点搜索
    @Override
    public void onPoiItemSearched(com.amap.api.services.core.PoiItem poiItem, int i) {

    }

    /**
     * Set by toAddress; suppresses the gaining placeholder and secondMove's address reports until
     * the next open-area pass clears it.
     */
    private boolean fromAddrSelect;
    private ExecutorService servicePool;


    /**
     * 设置地图移动时的位置回调(包含普通和高级接车申请)
     */
    public void setListener(AddressChangedListenerSpecial listener) {
        // Receives special-car pick results; it can be set together with the carpool callback, and
        // both are then notified.
        this.listener = listener;
    }


    /**
     * 设置地图移动时的位置回调（包含拼车）
     */
    public void setListener(AddressChangedListenerCarpool listener2) {
        // Receives carpool pick results through the same calls as the special listener.
        callBack = listener2;
    }


    /**
     * In the shown calls, toSetAddress gets the name or stop title, then an address or stop
     * snippet as districtName, then the center position, which is null while the address is still
     * being fetched, then the city, which may be empty.
     */
    public interface AddressChangedListenerSpecial {
        void toSetAddress(String address, String districtName, LatLng latLng, String city);

        void setCity(String city);

        void addBottomAdvert();
    }


    public interface AddressChangedListenerCarpool {
        void toSetAddress(String address, String districtName, LatLng latLng, String city);

        void setCity(String city);

        void addBottomAdvert();
    }

    /**
     * Stored by setmMapUpdate and returned by getmMapUpdate.
     */
    public interface MapStatusUpdateCallBack {
        void onMapStatusChangeFinish();

        void onMapStatusChangeStart();
    }

    /**
     * Moves the camera to an address chosen elsewhere and shows the take-car pop there, whatever
     * the area; fromAddrSelect keeps the camera moves that follow from reporting the gaining
     * placeholder.
     */
    public void toAddress(LatLng addrLatlng) {
        fromAddrSelect = true;
        setMapStatus(aMap, addrLatlng);

        if (isShowPop)
            showPop(addrLatlng, context.getString(R.string.take_car_on_here));

    }

    private Marker start;
    private Marker end;
    /**
     * Label markers for the trip view; showStartAndEnd adds the end label first and the start
     * label second, which refreshStartAddr relies on when it replaces index 1.
     */
    private List<Marker> startEndList = new ArrayList<>();

    /**
     * Hides the center marker with alpha 0 and removes stop markers, start/end markers and trip
     * labels; showAll makes the center visible again.
     */
    public void hideAll() {
        mCenterMarker.setAlpha(0);
        clearRecommend();
        if (start != null)
            start.remove();
        if (end != null)
            end.remove();
        if (startEndList != null) {
            for (int i = 0; i < startEndList.size(); i++) {
                startEndList.get(i).remove();
            }
            startEndList.clear();
        }
    }

    /**
     * Works only when stop markers exist; then it also drops both stop lists, so isEquals returns
     * false and the next search result is always drawn.
     */
    public void clearRecommend() {
        if (markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                markers.get(i).remove();
                tv_markers.get(i).remove();
            }
            markers.clear();
            tv_markers.clear();

            if (recommendstops != null) {
                recommendstops.clear();
                recommendstops = null;
                lastRecommendstops = null;
            }
        }
    }

    public CustomMapStyleOptions mapStyleOptions;

    {
        // Created with every instance so setMapCustomStyleFile can fill it.
        mapStyleOptions = new CustomMapStyleOptions();
    }

    /**
     * Reads the whole style.data asset into mapStyleOptions; it does not apply the style to the
     * map. A read error is printed and leaves the options unchanged.
     */
    public void setMapCustomStyleFile(Context context) {
        String styleName = "style.data";
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(styleName);
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);
            if (mapStyleOptions != null)
                mapStyleOptions.setStyleData(b);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private String startAddr;
    private String endAddr;
    private LatLng startLng;
    private LatLng endLng;
    String startDir;

    /**
     * Switches to the trip view: clears the map and picking state, hides the pin views, sets
     * secondPage, places start and end markers for the trip type, labels them, and fits the camera
     * to both. For a type outside 0 to 7 the start and end from the previous call are drawn again.
     */
    public void showStartAndEnd(int type, UseCarInfoGaoDe useCarInfoGaoDe) {
        if (aMap != null)
            aMap.clear();
        hideAll();
        hideArea();
        mLlanimation.setVisibility(View.GONE);
        ivTop.setVisibility(View.GONE);
        ivBottom.setVisibility(View.GONE);
        secondPage = true;

        if (aMap != null)
            aMap.setMyLocationEnabled(false);

        BitmapDescriptor start_b = BitmapDescriptorFactory.
                fromResource(R.mipmap.ic_marker_start);
        BitmapDescriptor end_b = BitmapDescriptorFactory.
                fromResource(R.mipmap.ic_marker_end);
        GaodePoiInfo poiInfo = useCarInfoGaoDe.getPoiInfo();
        FlightDataNew flight = useCarInfoGaoDe.getFlight();
        TerminalInfo terminalInfo = useCarInfoGaoDe.getTerminalInfo();
        StationInfo stationInfo = useCarInfoGaoDe.getStationInfo();
        GaodePoiInfo poiEnd = useCarInfoGaoDe.getPoiEndAppointment();
        switch (type) {
            case 0:
            case 5:
                // Types 0 and 5 start at the picked center and end at the flight's departure
                // airport, or the chosen terminal when there is no flight.
                startLng = mCenterMarker.getPosition();
                if (flight != null) {
                    endLng = new LatLng(Double.parseDouble(flight.getDepLatitude()), Double.parseDouble(flight.getDepLongitude()));
                    endAddr = flight.getDepAirPortFullName();
                } else {
                    endLng = new LatLng(terminalInfo.getLatitude(), terminalInfo.getLongitude());
                    endAddr = terminalInfo.getAirportFullName();
                }
                startAddr = poiInfo.getName();
                break;
            case 1:
            case 6:
                // Types 1 and 6 start at the flight's arrival airport, or the terminal, and end at
                // the picked place.
                if (flight != null) {
                    startLng = new LatLng(Double.parseDouble(flight.getArrLatitude()), Double.parseDouble(flight.getArrLongitude()));
                    startAddr = flight.getArrAirPortFullName();
                } else {
                    startLng = new LatLng(terminalInfo.getLatitude(), terminalInfo.getLongitude());
                    startAddr = terminalInfo.getAirportFullName();
                }
                endLng = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
                endAddr = poiInfo.getName();
                break;
            case 2:
                startLng = mCenterMarker.getPosition();
                startAddr = poiInfo.getName();
                endLng = new LatLng(stationInfo.getLatitude(), stationInfo.getLongitude());
                endAddr = stationInfo.getPlatformName();
                break;
            case 3:
                startLng = new LatLng(stationInfo.getLatitude(), stationInfo.getLongitude());
                startAddr = stationInfo.getPlatformName();
                endLng = new LatLng(poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
                endAddr = poiInfo.getName();
                break;
            case 4:
                startLng = mCenterMarker.getPosition();
                startAddr = poiInfo.getName();
                endLng = poiEnd.getLocation();
                endAddr = poiEnd.getName();
                break;
            case 7:
                startLng = mCenterMarker.getPosition();
                endLng = poiEnd.getLocation();
                startAddr = poiInfo.getName();
                endAddr = poiEnd.getName();
                break;
            default:
                break;
        }
        MarkerOptions markerOption = new MarkerOptions().
                position(startLng).anchor(0.5f, 0.5f).zIndex(9).icon(start_b);
        start = aMap.addMarker(markerOption);

        MarkerOptions markerOptions = new MarkerOptions().
                position(endLng).anchor(0.5f, 0.5f).zIndex(9).icon(end_b);
        end = aMap.addMarker(markerOptions);

        // The western point's label goes left and the eastern one's right; startDir saves the
        // start label's side for refreshStartAddr.
        if (startLng.longitude < endLng.longitude) {
            showAddress(endLng, endAddr, RIGHT, false, type);
            showAddress(startLng, startAddr, LEFT, true, type);

            startDir = LEFT;
        } else {
            showAddress(endLng, endAddr, LEFT, false, type);
            showAddress(startLng, startAddr, RIGHT, true, type);
            startDir = RIGHT;
        }
        List<LatLng> start_end = new ArrayList<>();
        start_end.add(startLng);
        start_end.add(endLng);
        animateMapStatus(start_end);
    }

    /**
     * Extra line under the start label for type 4; setTextToPop replaces it, and text containing
     * 分钟 is drawn in color_03BB2B instead of tab_line_color.
     */
    private String JStext = "附近车辆较少";

    /**
     * Adds a label marker using the layout's left or right half. For the type-4 start it shows
     * JStext too. The x anchor follows the address length: on the left side 1 to 4 characters give
     * 0.2, 5 to 7 give 0.15 and any other length gives 0.1, and the right side uses 1 minus these
     * values.
     */
    public void showAddress(LatLng latLng, String address, String direct, boolean isStart, int type) {

        View view = LayoutInflater.from(context).inflate(R.layout.maker_text_bg_layout, null, false);//TextView文字
        RelativeLayout rl_left = (RelativeLayout) view.findViewById(R.id.rl_left);
        RelativeLayout rl_right = (RelativeLayout) view.findViewById(R.id.rl_right);
        TextView tv_address_left = (TextView) view.findViewById(R.id.tv_address_left);
        TextView tv_less_car_left = (TextView) view.findViewById(R.id.tv_less_car_left);
        TextView tv_address_right = (TextView) view.findViewById(R.id.tv_address_right);
        TextView tv_less_car_right = (TextView) view.findViewById(R.id.tv_less_car_right);
        View line_left = view.findViewById(R.id.line_left);
        View line_right = view.findViewById(R.id.line_right);
        tv_address_left.setText(address);
        tv_address_right.setText(address);
        int LengthOfAddr = address.length();
        if (direct.equals(LEFT)) {
            rl_left.setVisibility(View.VISIBLE);
            rl_right.setVisibility(View.GONE);
            // Only a type-4 start label gets the extra line, and its anchors below use 0.14, 0.11
            // and 0.08 instead.
            if (isStart && type == 4) {//起点
                if (JStext.contains("分钟")) {
                    tv_less_car_left.setTextColor(context.getResources().getColor(R.color.color_03BB2B));
                }else{
                    tv_less_car_left.setTextColor(context.getResources().getColor(R.color.tab_line_color));
                }
                tv_less_car_left.setText(JStext);
                tv_less_car_left.setVisibility(View.VISIBLE);
                line_left.setVisibility(View.VISIBLE);
            }
            Marker markerSE = aMap.addMarker(new MarkerOptions().position(latLng).
                    zIndex(8).icon(BitmapDescriptorFactory.fromView(view)));
            if (isStart && type == 4) {
                if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                    markerSE.setAnchor(0.14f, 0.75f);
                } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                    markerSE.setAnchor(0.11f, 0.75f);
                } else {
                    markerSE.setAnchor(0.08f, 0.75f);
                }
            } else if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                markerSE.setAnchor(0.2f, 0.75f);
            } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                markerSE.setAnchor(0.15f, 0.75f);
            } else {
                markerSE.setAnchor(0.1f, 0.75f);
            }
            startEndList.add(markerSE);
        } else {
            rl_left.setVisibility(View.GONE);
            rl_right.setVisibility(View.VISIBLE);
            if (isStart && type == 4) {//起点
                if (JStext.contains("分钟")) {
                    tv_less_car_right.setTextColor(context.getResources().getColor(R.color.color_03BB2B));
                }else{
                    tv_less_car_right.setTextColor(context.getResources().getColor(R.color.tab_line_color));
                }
                tv_less_car_right.setText(JStext);
                tv_less_car_right.setVisibility(View.VISIBLE);
                line_right.setVisibility(View.VISIBLE);
            }
            Marker markerSE = aMap.addMarker(new MarkerOptions().position(latLng).
                    zIndex(8).icon(BitmapDescriptorFactory.fromView(view)));
            if (isStart && type == 4) {
                if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                    markerSE.setAnchor(0.86f, 0.75f);
                } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                    markerSE.setAnchor(0.89f, 0.75f);
                } else {
                    markerSE.setAnchor(0.92f, 0.75f);
                }
            } else if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                markerSE.setAnchor(0.8f, 0.75f);
            } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                markerSE.setAnchor(0.85f, 0.75f);
            } else {
                markerSE.setAnchor(0.9f, 0.75f);
            }
            startEndList.add(markerSE);
        }
    }

    /**
     * Fits the camera again to the start and end kept from the last showStartAndEnd call, which
     * must have run first.
     */
    public void showStartAndEnd() {
        List<LatLng> start_end = new ArrayList<>();
        start_end.add(startLng);
        start_end.add(endLng);
        animateMapStatus(start_end);
    }

    private int paddingTop;
    private int paddingBottom;

    /**
     * Top and bottom padding in pixels for animateMapStatus, which keeps the route clear of views
     * above and below the map.
     */
    public void setTopAndBottom(int top, int bottom) {
        paddingTop = top;
        paddingBottom = bottom;
    }

    /**
     * Animates the camera to the bounds of the points with 200 pixels of padding left and right
     * and the stored top and bottom padding; an empty or null list leaves the camera alone.
     */
    private void animateMapStatus(List<LatLng> points) {
        if (null == points || points.isEmpty())
            return;
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        Log.e("11111111111111111", "animateMapStatus: paddingTop:" + paddingTop + "   paddingBottom:" + paddingBottom);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 200, 200, paddingTop, paddingBottom);
        if (aMap != null)
            aMap.animateCamera(cameraUpdate);
    }

    /**
     * Only labels drawn afterwards by showAddress or refreshStartAddr use the new text.
     */
    public void setTextToPop(String text) {
        JStext = text;
    }

    /**
     * Replaces the start label at index 1 with a new draggable one at startLng on startDir's side,
     * with or without JStext. The anchor rules match showAddress, with isShowDesc in place of the
     * type-4 start case. If startDir is empty nothing is added back.
     */
    public void refreshStartAddr(boolean isShowDesc) {
        if (startEndList != null && startEndList.size() != 0) {
            // A non-empty list must hold at least two labels, since the start label is at index 1.
            startEndList.get(1).remove();
            startEndList.remove(1);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.maker_text_bg_layout, null, false);
        RelativeLayout rl_left = (RelativeLayout) view.findViewById(R.id.rl_left);
        RelativeLayout rl_right = (RelativeLayout) view.findViewById(R.id.rl_right);
        TextView tv_address_left = (TextView) view.findViewById(R.id.tv_address_left);
        TextView tv_less_car_left = (TextView) view.findViewById(R.id.tv_less_car_left);
        TextView tv_address_right = (TextView) view.findViewById(R.id.tv_address_right);
        TextView tv_less_car_right = (TextView) view.findViewById(R.id.tv_less_car_right);
        View line_left = view.findViewById(R.id.line_left);
        View line_right = view.findViewById(R.id.line_right);
        tv_address_left.setText(startAddr);
        tv_address_right.setText(startAddr);
        int LengthOfAddr = startAddr.length();
        if (!TextUtils.isEmpty(startDir)) {
            if (startDir.equals(LEFT)) {
                rl_left.setVisibility(View.VISIBLE);
                rl_right.setVisibility(View.GONE);
                if (isShowDesc) {
                    if (JStext.contains("分钟")) {
                        tv_less_car_left.setTextColor(context.getResources().getColor(R.color.color_03BB2B));
                    }else{
                        tv_less_car_left.setTextColor(context.getResources().getColor(R.color.tab_line_color));
                    }
                    tv_less_car_left.setText(JStext);
                    tv_less_car_left.setVisibility(View.VISIBLE);
                    line_left.setVisibility(View.VISIBLE);
                } else {
                    tv_less_car_left.setVisibility(View.GONE);
                    line_left.setVisibility(View.GONE);
                }
                Bitmap bitmap = StartAndEndMarkerUtils.convertViewToBitmap(view);
                MarkerOptions markerOptions = new MarkerOptions().position(startLng).draggable(true).
                        zIndex(8).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                Marker markerSE = aMap.addMarker(markerOptions);
                if (isShowDesc) {
                    if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                        markerSE.setAnchor(0.14f, 0.75f);
                    } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                        markerSE.setAnchor(0.11f, 0.75f);
                    } else {
                        markerSE.setAnchor(0.08f, 0.75f);
                    }
                } else if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                    markerSE.setAnchor(0.2f, 0.75f);
                } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                    markerSE.setAnchor(0.15f, 0.75f);
                } else {
                    markerSE.setAnchor(0.1f, 0.75f);
                }
                // Appended after the end label, so the start label is at index 1 again for the
                // next refresh.
                startEndList.add(markerSE);
            } else {
                rl_left.setVisibility(View.GONE);
                rl_right.setVisibility(View.VISIBLE);
                if (isShowDesc) {
                    if (JStext.contains("分钟")) {
                        tv_less_car_right.setTextColor(context.getResources().getColor(R.color.color_03BB2B));
                    }else{
                        tv_less_car_right.setTextColor(context.getResources().getColor(R.color.tab_line_color));
                    }
                    tv_less_car_right.setText(JStext);
                    tv_less_car_right.setVisibility(View.VISIBLE);
                    line_right.setVisibility(View.VISIBLE);
                } else {
                    tv_less_car_right.setVisibility(View.GONE);
                    line_right.setVisibility(View.GONE);
                }
                Bitmap bitmap = StartAndEndMarkerUtils.convertViewToBitmap(view);
                MarkerOptions markerOptions = new MarkerOptions().position(startLng).draggable(true).
                        zIndex(8).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                Marker markerSE = aMap.addMarker(markerOptions);
                if (isShowDesc) {
                    if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                        markerSE.setAnchor(0.86f, 0.75f);
                    } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                        markerSE.setAnchor(0.89f, 0.75f);
                    } else {
                        markerSE.setAnchor(0.92f, 0.75f);
                    }
                } else if (LengthOfAddr > 0 && LengthOfAddr < 5) {
                    markerSE.setAnchor(0.8f, 0.75f);
                } else if (LengthOfAddr > 4 && LengthOfAddr < 8) {
                    markerSE.setAnchor(0.85f, 0.75f);
                } else {
                    markerSE.setAnchor(0.9f, 0.75f);
                }
                startEndList.add(markerSE);
            }
        }
    }

    /**
     * Turns the pop label on or off; turning it on draws it at once if the center marker exists.
     */
    public void isShowInfoWindow(boolean isShow) {
        isShowPop = isShow;
        if (isShow) {
            if (mCenterMarker != null)
                showPop();
        } else {
            hidePop();
        }
    }

    private MapStatusUpdateCallBack mapStatusUpdateCallBack;

    public MapStatusUpdateCallBack getmMapUpdate() {
        return mapStatusUpdateCallBack;
    }

    public void setmMapUpdate(MapStatusUpdateCallBack mMapUpdate) {
        mapStatusUpdateCallBack = mMapUpdate;
    }

    /**
     * Stores the result of testing the center marker against the drawn polygons.
     */
    public void setBlueArea() {
        isBlueArea = isBlueArea();
    }

    /**
     * An empty driver code interrupts the animation thread and removes every car marker; otherwise
     * only that driver's marker is removed, if present.
     */
    public void hideCarMarker(String driverCode) {
        if (mCarMarker == null)
            return;
        if (TextUtils.isEmpty(driverCode)) {
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
            Collection<Marker> values = mCarMarker.values();
            for (Marker marker : values) {
                if (marker != null)
                    marker.remove();
            }
            mCarMarker.clear();
        } else if (mCarMarker.get(driverCode) != null) {
            mCarMarker.get(driverCode).remove();
            mCarMarker.remove(driverCode);
        }
    }

    /**
     * Adds an arrow marker with the given rotation only when the driver code has no marker yet; an
     * existing marker is neither moved nor rotated here.
     */
    public void addCarMarker(String driverCode, double lat, double lon, float rotateAngle) {
        if (mCarMarker == null || mCarMarker.size() == 0 || !mCarMarker.containsKey(driverCode)) {
            LatLng currentPoint = new LatLng(lat, lon);
            Marker mMoveMarker = aMap.addMarker(new MarkerOptions().position(currentPoint).icon(BitmapUtil.bmArrowPoint));
            if (mMoveMarker != null) {
                mMoveMarker.setRotateAngle(rotateAngle);
                mCarMarker.put(driverCode, mMoveMarker);
            }
        }
    }

    /**
     * When the position changed, or there is no last point, the driver's marker is set to
     * lastLatLng and then slid to driverLatLng.
     */
    public void getDriverLocation(String driverCode, LatLng driverLatLng, LatLng lastLatLng) {
        if (mCarMarker == null)
            return;
        mCarMarker.keySet();
        Marker marker = mCarMarker.get(driverCode);
        if (lastLatLng == null || lastLatLng.latitude != driverLatLng.latitude || lastLatLng.longitude != driverLatLng.longitude) {
            addCarMarker(marker, lastLatLng);
            addCarMarkerAnimation(marker, driverLatLng, lastLatLng);
        }
    }

    /**
     * Places the marker directly at the point; a null marker is ignored.
     */
    public void addCarMarker(Marker marker, LatLng currentPoint) {
        if (marker != null)
            marker.setPosition(currentPoint);
    }

    /**
     * Any exception thrown while starting the slide is caught and dropped here.
     */
    private void addCarMarkerAnimation(Marker marker, LatLng latLng, LatLng lastLatLng) {
        try {
            moveViewLooper(marker, latLng, lastLatLng);
        } catch (Exception e) {

        }

    }

    /**
     * Turns the marker to the heading from the last point to the new one, updates distance, splits
     * the path into NUM points and starts a new MyThread for them after interrupting the previous
     * one.
     */
    private void moveViewLooper(final Marker marker, LatLng endPoint, LatLng lastPoint) {
        //旋转至 即将移动的方向
        if (marker != null) {
            if (marker != null) {
                marker.setRotateAngle((float) CommandGaoDeUtil.getAngle(lastPoint, endPoint));
            }
            final List<LatLng> polylines;

            //计算移动的距离
            getDistance(endPoint, lastPoint);

            polylines = getLatlng(lastPoint, endPoint);

            if (thread != null) {
                thread.interrupt();
                thread = null;
            }

            thread = new MyThread(marker, polylines, lastPoint);
            thread.start();
        }

    }

    /**
     * Runs on MyThread. For each pair of neighboring points it posts the first point of the pair
     * to the main handler and then sleeps time_interval, so 100 points give 99 posts about 10 ms
     * apart.
     */
    private void moveMinCarFun(final Marker marker, List<LatLng> polylines, LatLng lastPoint) {
        if (marker == null || polylines == null || polylines.size() <= 0)
            return;
        for (int a = 0; a < polylines.size() - 1; a++) {
            final LatLng startPoint = polylines.get(a);
            final LatLng lng = polylines.get(a + 1);
            if (startPoint != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (marker != null) {
                            marker.setPosition(startPoint);
                        }
                    }
                });
                try {
                    Thread.sleep(time_interval);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Returns NUM points where point i is start plus i hundredths of the difference, and the last
     * is the end itself. From latitude 30.00 to 30.01 the step is 0.0001, so point 1 is 30.0001,
     * point 98 is 30.0098 and point 99 is 30.01.
     */
    private List<LatLng> getLatlng(LatLng startLatlng, LatLng endLatlng) {
        LatLng latlng;
        List<LatLng> mLats = new ArrayList<>();
        double lat = startLatlng.latitude;
        double lag = startLatlng.longitude;
        double a = (endLatlng.latitude - startLatlng.latitude) / NUM;
        double b = (endLatlng.longitude - startLatlng.longitude) / NUM;
        for (int i = 0; i < NUM; i++) {
            if (i == NUM - 1) {
                latlng = endLatlng;
                mLats.add(latlng);
            } else {
                latlng = new LatLng(lat + i * a, lag + i * b);
                mLats.add(latlng);
            }
        }
        return mLats;
    }

    /**
     * Pause in milliseconds between posted car positions.
     */
    private int time_interval = 10;
    /**
     * Per-step path length written by getDistance.
     */
    public double distance = 0.0001;

    /**
     * Splits the slide into 1000 / 10 = 100 steps and turns the per-step latitude change into a
     * distance along the line, using the slope from CommandGaoDeUtil. For a latitude change of
     * 0.01 and slope 1, the step is 0.0001 and distance is about 1.414 times 0.0001. The result is
     * 0 when the latitudes are equal.
     */
    private void getDistance(LatLng endPoint, LatLng lastPoint) {
        int num = MOVE_DURATION_MS / time_interval;
        double slope = CommandGaoDeUtil.getSlope(lastPoint, endPoint);
        double XMoveDistance = Math.abs((lastPoint.latitude - endPoint.latitude) / num);
        if (XMoveDistance == 0) {
            distance = 0;
        } else {
            double v = Math.sqrt(1 + slope * slope) * XMoveDistance / slope;
            distance = v;
        }
    }

    /**
     * Carries the marker and path to a background thread so the sleeps in moveMinCarFun happen off
     * the main thread.
     */
    public class MyThread extends Thread {
        private List<LatLng> polylines;
        Marker marker;
        LatLng lastPoint;

        public MyThread(Marker marker, List<LatLng> polylines, LatLng lastPoint) {
            this.polylines = polylines;
            this.lastPoint = lastPoint;
            this.marker = marker;
        }

        @Override
        public void run() {
            moveMinCarFun(marker, polylines, lastPoint);

        }
    }
}
