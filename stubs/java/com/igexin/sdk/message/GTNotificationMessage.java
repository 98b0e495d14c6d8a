// Stand-in for GeTui's GTNotificationMessage (com.igexin.sdk.message).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private String title;

    public String getTitle() {
        return title;
    }
}
