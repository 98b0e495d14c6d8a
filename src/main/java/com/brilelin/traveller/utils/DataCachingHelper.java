/*
 * Caches login data, airport terminals, operating cities and fence areas on a single lazily
 * created instance. Login data is stored through DataSecretHelper; everything else goes through
 * DataHelper as Base64-encoded Gson JSON under fixed keys. Getters for login data and terminals
 * read the in-memory copy first and only load from storage when it is empty, so the setters update
 * both. City lists and fence data are re-read and parsed from storage on every call.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;
import com.brilelin.traveller.mvp.home.entity.FenceEntity;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.mvp.login.entity.LoginEntity;
import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;
import com.jess.arms.utils.DataHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 将登陆接口的数据缓存到文件
 */

public class DataCachingHelper {

    public static DataCachingHelper mDataCachingHelper;
    /**
     * Starts as a fresh entity; getLoginData treats an entity with no phone as not loaded and
     * reads storage instead.
     */
    private LoginEntity mLoginEntity = new LoginEntity();
    private List<AirportTerminal> currentCityTerminals;
    private AirportTerminal currentTerminal;

    public static DataCachingHelper getInstance() {
        if (mDataCachingHelper == null)
            mDataCachingHelper = new DataCachingHelper();

        return mDataCachingHelper;
    }

    /**
     * 将获取到的登录信息保存
     *
     * @param mContext
     * @param mLoginEntity 登录信息实体类
     */
    public boolean saveLoginData(Context mContext, LoginEntity mLoginEntity) {
        this.mLoginEntity = mLoginEntity;
        // The in-memory copy is replaced before the write, so it stays current even if the save
        // returns false.
        return DataSecretHelper.getInstance().saveSecretDeviceData(mContext, "login_new_two", mLoginEntity);
    }

    /**
     * 更新缓存中openCity字段
     *
     * @param mContext
     * @param mOpenCity
     */
    public boolean resetLoginOpenCity(Context mContext, CityInfo mOpenCity) {
        LoginEntity loginEntity = getLoginData(mContext);
        // getLoginData never returns null, so the open city can be set directly before the whole
        // entity is saved again.
        loginEntity.setOpenCity(mOpenCity);
        return saveLoginData(mContext, loginEntity);
    }

    /**
     * 获取登陆信息
     *
     * @param mContext
     * @return LoginEntity实体类
     */
    public LoginEntity getLoginData(Context mContext) {
        // A cached entity counts only if it has a phone; otherwise login_new_two is read from
        // storage, and if nothing is stored a new entity with 成都市 as its open city is kept in
        // memory and returned.
        if (mLoginEntity != null && !TextUtils.isEmpty(mLoginEntity.getPhone())) {
            return mLoginEntity;
        } else {
            mLoginEntity = (LoginEntity) DataSecretHelper.getInstance().getSecretDeviceData(mContext, "login_new_two");
            if(mLoginEntity == null){
                mLoginEntity = new LoginEntity();
                mLoginEntity.setOpenCity(new CityInfo(510100L,"成都市","CTU","CTU",30.673812, 104.061475,false));
            }
            return mLoginEntity;

        }
    }

    /**
     * 删除用户信息
     */
    public void removeLoginEntity(Context mContext) {
        // Clears memory and the login, login_new and login_new_two entries; the next getLoginData
        // then loads from storage again.
        mLoginEntity = null;
        DataHelper.removeSF(mContext, "login");
        DataHelper.removeSF(mContext, "login_new");
        DataHelper.removeSF(mContext, "login_new_two");
    }

    /**
     * 缓存当前城市的行李托运航站
     *
     * @param mContext
     * @param terminals
     */


    public void setCurrentCityTerminals(Context mContext, List<AirportTerminal> terminals) {
        currentCityTerminals = terminals;
        // Memory and storage are updated together, so getCurrentCityTerminals can serve from
        // either.
        DataHelper.setStringWithBase64Encode(mContext, "current_city_terminals", new Gson().toJson(terminals));
    }


    /**
     * 设置默认当前航站
     *
     * @param mContext
     * @param terminal
     */

    public void setCurrentCityTerminal(Context mContext, AirportTerminal terminal) {
        currentTerminal = terminal;
        DataHelper.setStringWithBase64Encode(mContext, "terminal", new Gson().toJson(terminal));
    }

    /**
     * 获取当前选中航站
     * @param mContext
     * @return
     */
    public AirportTerminal getCurrentTerminal(Context mContext) {

        // Loads from storage only while the memory copy is null; if storage yields no terminal it
        // stays null, and storage is read again on the next call.
        if (currentTerminal == null) {
            String terminal = DataHelper.getStringWithBase64Encode(mContext, "terminal");
            currentTerminal = new Gson().fromJson(terminal, AirportTerminal.class);
        }
        return currentTerminal;

    }

    /**
     * 更加航站类型来获取航站列表
     *
     * @param mContext
     * @param mType
     * @return
     */
    public List<AirportTerminal> getCurrentCityTerminalsByServiceType(Context mContext, int mType) {

        List<AirportTerminal> terminals = getCurrentCityTerminals(mContext);
        List<AirportTerminal> list = new ArrayList<>();
        if (terminals != null) {
            for (AirportTerminal terminal : terminals) {
                // Filters by exact serviceType; returns an empty list, not null, when no terminals
                // are cached or none match.
                if (mType == terminal.getServiceType()) {
                    list.add(terminal);
                }
            }

        }
        return list;

    }


    /**
     * 获取当前城市行李托运航站
     *
     * @param mContext
     * @return
     */
    public List<AirportTerminal> getCurrentCityTerminals(Context mContext) {
        if (currentCityTerminals == null) {
            String terminals = DataHelper.getStringWithBase64Encode(mContext, "current_city_terminals");
            currentCityTerminals = new Gson().fromJson(terminals, new TypeToken<List<AirportTerminal>>() {
            }.getType());

        }
        L.d("DataCacheHelper.getCurrentCityTerminals", currentCityTerminals);
        return currentCityTerminals;
    }

    /**
     * 获取当前选中城市  登录信息中获取
     *
     * @param mContext
     * @return
     */
    public CityInfo getCurrentCity(Context mContext) {
        // Because getLoginData always returns an entity, this yields the stored or the default
        // open city.
        LoginEntity loginEntity = getLoginData(mContext);
        if (loginEntity != null) {
            return loginEntity.getOpenCity();
        } else {
            return null;
        }
    }

    /**
     * 重新选择当前的城市
     *
     * @param mContext
     * @param mOpenCity
     */


    public void resetCurrentCity(Context mContext, CityInfo mOpenCity) {
        resetLoginOpenCity(mContext, mOpenCity);
    }


    /**
     * 保存可营业城市列表
     *
     * @param mContext
     * @param mEstablishedCities
     */
    public void saveEstablishedCities(Context mContext, List<CityInfo> mEstablishedCities) {
        String establishedCitiesStr = new Gson().toJson(mEstablishedCities);
        DataHelper.setStringWithBase64Encode(mContext,"establishedCities",establishedCitiesStr);
    }

    /**
     * Unlike the login cache, city lists are not held in memory: each call decodes and parses the
     * stored JSON again.
     */
    public List<CityInfo> getEstablishedCities(Context mContext) {
        String establishedCitiesStr =  DataHelper.getStringWithBase64Encode(mContext,"establishedCities");
        return new Gson().fromJson(establishedCitiesStr, new TypeToken<List<CityInfo>>(){}.getType());
    }

    public void removeEstablishedCities(Context mContext) {
        DataHelper.removeSF(mContext,"establishedCities");
    }

    /**
     * 保存围栏信息
     *
     * @param mContext 上下文
     * @param json     围栏信息
     */
    public void saveSharePoints(Context mContext, Map<String, List<List<ShareFenceResponse>>> json) {

        String jsoonString = new Gson().toJson(json);
        DataHelper.setStringWithBase64Encode(mContext, "share_points", jsoonString);

    }

    public void saveSharePointsNew(Context mContext, List<FenceEntity> json) {

        String jsoonString = new Gson().toJson(json);
        // Deletes the map-form share_points entry before storing the list form under
        // key_share_points_new.
        DataHelper.removeSF(mContext, "share_points");
        DataHelper.setStringWithBase64Encode(mContext, "key_share_points_new", jsoonString);

    }


    public List<List<ShareFenceResponse>> getSharePointsNew(Context mContext, String cityId) {

        String listString = DataHelper.getStringWithBase64Encode(mContext, "key_share_points_new");
        List<FenceEntity> json = new Gson().fromJson(listString, new TypeToken<List<FenceEntity>>() {
        }.getType());
        List<List<ShareFenceResponse>> list;
        if (json == null) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < json.size(); i++) {

                // Matches cityId against the entry's id converted to text. The loop does not stop
                // at a match, so a later entry for the same city overrides an earlier one. Returns
                // null when nothing is stored and an empty list when no city matches.
                if (cityId.equals("" + json.get(i).getCityId())) {

                    list = json.get(i).getShareArea();


                }

            }
        }

        return list;

    }

    public List<List<ShareFenceResponse>> getCrossPointsNew(Context mContext, String cityId) {

        String listString = DataHelper.getStringWithBase64Encode(mContext, "key_share_points_new");
        List<FenceEntity> json = new Gson().fromJson(listString, new TypeToken<List<FenceEntity>>() {
        }.getType());
        List<List<ShareFenceResponse>> list;
        if (json == null) {
            list = null;
        } else {
            list = new ArrayList<>();
            for (int i = 0; i < json.size(); i++) {

                // Same lookup as getSharePointsNew, but returns the crossArea lists of the
                // matching city.
                if (cityId.equals("" + json.get(i).getCityId())) {

                    list = json.get(i).getCrossArea();


                }

            }
        }

        return list;

    }


    /**
     * 根据key获取所有的共享围栏信息
     *
     * @param mContext
     * @param key
     * @return
     */
    public List<List<ShareFenceResponse>> getSharePoints(Context mContext, String key) {
        String listString = DataHelper.getStringWithBase64Encode(mContext, "share_points");

        Map<String, List<List<ShareFenceResponse>>> json = new Gson().fromJson(listString, new TypeToken<Map<String, List<List<ShareFenceResponse>>>>() {
        }.getType());
        if (json == null) {
            return null;
        } else {
            // Reads the map stored by saveSharePoints and returns the lists under key, or null
            // when the map or the key is absent.
            return json.get(key);
        }
    }

    public void clearSharePoints(Context context) {
        // Removes only the key_share_points_new entry; the share_points map is left in place.
        DataHelper.removeSF(context, "key_share_points_new");

    }
}
