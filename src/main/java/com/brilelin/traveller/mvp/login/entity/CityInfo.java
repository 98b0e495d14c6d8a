/*
 * Holds one opened city: its id, name, code and identity, the service types and enabled flag as
 * strings, coordinates, whether highway fees are included, and the city's airport terminals and
 * dictionary items. Instances come from the seven-argument constructor, which sets identity,
 * coordinates and the fee flag, or from a Parcel through CREATOR and the Parcel constructor, which
 * fill the strings and both lists. The setters let either path complete the remaining fields
 * afterwards.
 */
package com.brilelin.traveller.mvp.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilelin.traveller.mvp.airportoff.entity.AirportTerminal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <br> ClassName:   CityInfo
 * <br> Description: 城市Entity
 */
public class CityInfo implements Serializable {

    /**
     * CityId : 110101
     * CityName : 武汉市
     * CityCode : 010
     * CityIdentity:wuhan
     * ServiceType : 1,2
     * Enabled : Y
     * TerminalList : [{"TerminalId":2,"CityId":110101,"TerminalName":"T3航站楼"},{"TerminalId":3,"CityId":110101,"TerminalName":"T4航站楼"}]
     * DictList : [{"CatgCode":"XXX","ItemCode":"0001","ItemValue":"测试","ExtAttr1":"","ExtAttr2":"","ExtAttr3":"","ExtAttr4":"","Notes":"","SeqNo":0},{"CatgCode":"XXX","ItemCode":"0002","ItemValue":"测试2","ExtAttr1":"","ExtAttr2":"","ExtAttr3":"","ExtAttr4":"","Notes":"","SeqNo":0}]
     */

    private long CityId;

    private String CityName;
    private String CityCode;
    private String CityIdentity;
    /**
     * Service type codes kept as one comma-separated string, e.g. "1,2" in the sample above;
     * splitting it is left to whoever reads the value.
     */
    private String ServiceType;
    /**
     * A string flag rather than a boolean; the sample uses "Y".
     */
    private String Enabled;
    /**
     * Terminals of this city; in the sample each entry repeats the city's CityId 110101.
     */
    private List<AirportTerminal> TerminalList;
    private List<DictionaryEntity> DictList;
    /**
     * Latitude and longitude have getters but no setters; in this class they are assigned only in
     * the seven-argument constructor.
     */
    private double Lat;
    private boolean IncludeHighwayFee;
    private double Lng;

    public boolean isIncludeHighwayFee() {
        return IncludeHighwayFee;
    }

    public void setIncludeHighwayFee(boolean includeHighwayFee) {
        IncludeHighwayFee = includeHighwayFee;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    public long getCityId() {
        return CityId;
    }

    public void setCityId(long cityId) {
        CityId = cityId;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    /**
     * 获取城市标识，用来标识机场
     * @return
     */
    public String getCityIdentity() {
        return CityIdentity;
    }

    /**
     * 设置城市标识，用来标识机场
     * @param mCityIdentity
     */
    public void setCityIdentity(String mCityIdentity) {
        this.CityIdentity = mCityIdentity;
    }

    public String getServiceType() {
        return ServiceType;
    }

    public void setServiceType(String serviceType) {
        ServiceType = serviceType;
    }

    public String getEnabled() {
        return Enabled;
    }

    public void setEnabled(String enabled) {
        Enabled = enabled;
    }

    public List<AirportTerminal> getTerminalList() {
        return TerminalList;
    }

    public void setTerminalList(List<AirportTerminal> terminalList) {
        TerminalList = terminalList;
    }

    public List<DictionaryEntity> getDictList() {
        return DictList;
    }

    public void setDictList(List<DictionaryEntity> dictList) {
        DictList = dictList;
    }

    /**
     * ServiceType, Enabled and both lists are not set here and stay null until their setters run.
     */
    public CityInfo(long cityId, String cityName, String cityCode, String cityIdentity, double lat, double lng, boolean includeHighwayFee) {
        this.CityId = cityId;
        this.CityName = cityName;
        this.CityCode = cityCode;
        this.CityIdentity = cityIdentity;
        this.Lat = lat;
        this.Lng = lng;
        this.IncludeHighwayFee = includeHighwayFee;
    }

    /**
     * createFromParcel delegates to the Parcel constructor; newArray only allocates, e.g. size 3
     * gives an array of three null slots.
     */
    public static final Parcelable.Creator<CityInfo> CREATOR = new Parcelable.Creator<CityInfo>() {

        @Override
        public CityInfo createFromParcel(Parcel source) {
            return new CityInfo(source);
        }

        @Override
        public CityInfo[] newArray(int size) {
            return new CityInfo[size];
        }
    };

    /**
     * Reads values in a fixed order: CityId as a long, then CityName, CityCode, ServiceType and
     * Enabled as strings, the terminal list, the dictionary list, and CityIdentity last, so
     * whatever wrote the Parcel must use the same order. readList appends into the list it is
     * given, which is why each list is created empty first; each element class's loader is passed
     * so the items can be rebuilt. Lat, Lng and IncludeHighwayFee are not read and keep 0.0, 0.0
     * and false.
     */
    public CityInfo(Parcel in) {
        this.CityId = in.readLong();
        this.CityName = in.readString();
        this.CityCode = in.readString();
        this.ServiceType = in.readString();
        this.Enabled = in.readString();
        this.TerminalList = new ArrayList<AirportTerminal>();
        in.readList(this.TerminalList, AirportTerminal.class.getClassLoader());
        this.DictList = new ArrayList<DictionaryEntity>();
        in.readList(this.DictList, DictionaryEntity.class.getClassLoader());
        this.CityIdentity=in.readString();
    }
}
