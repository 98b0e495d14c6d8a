/*
 * Classifies order type strings: "Z_" marks a special car, and the suffix tells pickup from
 * drop-off.
 */
package com.brilelin.traveller.utils;

/**
 * 订单类型：拼车 ClearPort(送机)/EnterPort(接机)，专车带 "Z_" 前缀
 */
public class StatusHelper {

    public static boolean isSpecialCar(String status) {
        return status != null && status.startsWith("Z_");
    }

    public static boolean isCarpool(String status) {
        // Exact match only, so "Z_EnterPort" is not carpool even though isAirportPickup returns
        // true for it.
        return "ClearPort".equals(status) || "EnterPort".equals(status);
    }

    public static boolean isAirportPickup(String status) {
        return status != null && status.endsWith("EnterPort");
    }

    public static boolean isAirportDropOff(String status) {
        return status != null && status.endsWith("ClearPort");
    }
}
