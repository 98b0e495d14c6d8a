/*
 * Holds a status code, message and list of PoiResult; with no setters, only same-package code or
 * reflection can fill its fields.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.util.List;

public class HotPoiEntity {

    int status;
    String message;
    List<PoiResult> results;



    public int getStatus() {
        return status;
    }


    public String getMessage() {
        return message;
    }



    public List<PoiResult> getResults() {
        return results;
    }



}
