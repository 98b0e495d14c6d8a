/*
 * Holds a list of GaodePoiInfo entries as one Serializable value; the setter stores the caller's
 * list reference itself, not a copy.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Description:地址历史记录
 */

public class AddressHistory implements Serializable {

    private List<GaodePoiInfo> mPoiInfos;

    public List<GaodePoiInfo> getPoiInfos() {
        return mPoiInfos;
    }

    public void setPoiInfos(List<GaodePoiInfo> poiInfos) {
        mPoiInfos = poiInfos;
    }

}
