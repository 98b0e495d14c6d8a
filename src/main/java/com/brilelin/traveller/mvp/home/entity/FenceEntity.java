/*
 * Groups one city's fence areas: a city id plus share and cross areas, each a list whose elements
 * are point lists, so several separate areas can belong to one city.
 */
package com.brilelin.traveller.mvp.home.entity;

import com.brilelin.traveller.mvp.newindex.entity.ShareFenceResponse;

import java.util.List;

public class FenceEntity {

    private int CityId;
    /**
     * For example ShareArea.get(0) is the first area's point list and ShareArea.get(0).get(0) its
     * first point.
     */
    private List<List<ShareFenceResponse>> ShareArea;
    private List<List<ShareFenceResponse>> CrossArea;


    public int getCityId() {
        return CityId;
    }

    public void setCityId(int CityId) {
        this.CityId = CityId;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
    public List<List<ShareFenceResponse>> getShareArea() {
        return ShareArea;
    }

    public void setShareArea(List<List<ShareFenceResponse>> ShareArea) {
        this.ShareArea = ShareArea;
    }

    public List<List<ShareFenceResponse>> getCrossArea() {
        return CrossArea;
    }

    public void setCrossArea(List<List<ShareFenceResponse>> CrossArea) {
        this.CrossArea = CrossArea;
    }
}
