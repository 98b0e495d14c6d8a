/*
 * One page of RouteStateResponse items plus the page index, the same shape as the wallet list
 * reply but holding route items.
 */
package com.brilelin.traveller.mvp.model.entity.response;

import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;

import java.util.List;

public class RouteListResponse {

    private int CurrentPageIndex;
    private List<RouteStateResponse> Items;

    public int getCurrentPageIndex() {
        return CurrentPageIndex;
    }

    public List<RouteStateResponse> getItems() {
        return Items;
    }
}
