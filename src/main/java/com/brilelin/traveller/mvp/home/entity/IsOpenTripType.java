/*
 * Holds the current trip type in one static int shared by every caller; it reads 0 until
 * setCurrentType runs.
 */
package com.brilelin.traveller.mvp.home.entity;

/**
 * 保存当前的出行类型
 */

public class IsOpenTripType {

    //使用类别
    private  static int currentType;
    public static int getCurrentType() {
        return currentType;
    }
    public static void setCurrentType(int currentType) {
        IsOpenTripType.currentType = currentType;
    }
}
