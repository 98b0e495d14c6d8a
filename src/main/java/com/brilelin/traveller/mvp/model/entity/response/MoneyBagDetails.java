/*
 * One entry with an int operation type, an order number, a double price and a long Cdt value, read
 * through getters only.
 */
package com.brilelin.traveller.mvp.model.entity.response;

public class MoneyBagDetails {

    private int OperationType;
    private String OrderNo;
    private double Price;
    private long Cdt;

    public int getOperationType() {
        return OperationType;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public double getPrice() {
        return Price;
    }

    public long getCdt() {
        return Cdt;
    }
}
