/*
 * Formats a numeric string to one decimal place, e.g. "4.56" to "4.6"; null or unparsable input
 * gives "0.0".
 */
package com.brilelin.traveller.utils;

import java.text.DecimalFormat;

public class NumberUtils {
    public static String getRate(String rate) {
        double mRate = 0;
        try {
            mRate = Double.valueOf(rate);
        } catch (Exception e) {
        }
        DecimalFormat fmt
                = new DecimalFormat("0.0");
        return fmt.format(mRate);
    }
}
