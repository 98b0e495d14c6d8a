/*
 * Holds one process-wide mutable push notification id, starting at zero.
 */
package com.brilelin.traveller.utils;

public class Cache {

    /**
     * 消息通知
     */
    public static int PUSH_ID = 0;

}
