/*
 * Read-only holder of a single integer TypeId, which is 0 by default.
 */
package com.brilelin.traveller.mvp.home.entity;

public class OpenTripType {

    private int TypeId;

    public int getTypeId() {
        return TypeId;
    }
}
