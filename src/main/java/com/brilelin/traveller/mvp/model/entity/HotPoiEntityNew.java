/*
 * Response holder whose getMessage and getResults return info and pois, giving callers the same
 * method names as HotPoiEntity; status here is a String rather than an int.
 */
package com.brilelin.traveller.mvp.model.entity;

import com.brilelin.traveller.mvp.model.entity.rxbus.PoiResultNew;

import java.util.List;

public class HotPoiEntityNew {

    String status;
    String info;
    List<PoiResultNew> pois;

    int count;
    String infocode;




    public String getStatus() {
        return status;
    }


    public String getMessage() {
        return info;
    }



    public List<PoiResultNew> getResults() {
        return pois;
    }

}
