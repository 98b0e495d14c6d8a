/*
 * Reads the first run of digits in a string, e.g. "剩余12座" gives 12.
 */
package com.brilelin.traveller.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexHelper {

    /**
     * 取字符串中的第一个数字，没有时返回0
     */
    public static int getNumFromString(String str) {
        Matcher matcher = Pattern.compile("\\d+").matcher(str == null ? "" : str);
        // A digit run beyond the int range makes parseInt throw NumberFormatException.
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }
}
