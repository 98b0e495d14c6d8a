/*
 * Holds one place-search result as package-visible fields with getters, and only the area can be
 * overwritten. Several getters expose fields under other names: getProvince reads pname, getCity
 * reads cityname and getArea reads adname.
 */
package com.brilelin.traveller.mvp.model.entity.rxbus;

public class PoiResultNew {
    String name;
    String location;
    Object address;
    String pname;
    String cityname;
    String adname;
    String pcode;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public Object getAddress() {
        return address;
    }


    public String getProvince() {
        return pname;
    }


    public String getCity() {
        return cityname;
    }


    public String getArea() {
        return adname;
    }

    public void setArea(String area) {
        this.adname = area;
    }


    /**
     * Inner, non-static class, so each instance belongs to an enclosing result; its two
     * coordinates have getters only.
     */
    public class HotLoc {
        float lat;
        float lng;

        public float getLat() {
            return lat;
        }

        public float getLng() {
            return lng;
        }
    }
}
