// Stand-in for AMap search's AMapException (com.amap.api.services.core): the result code of a successful search.
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
