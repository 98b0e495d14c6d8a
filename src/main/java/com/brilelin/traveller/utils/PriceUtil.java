/*
 * Formats an amount to two decimals, e.g. 12.5 becomes "12.50".
 */
package com.brilelin.traveller.utils;

/**
 * 金额格式化
 */
public class PriceUtil {

    /**
     * 保留两位小数
     */
    public static String getPrecent(double price) {
        return String.format("%.2f", price);
    }
}
