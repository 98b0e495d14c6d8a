/*
 * Read-only app version record: an int version number, a download URL, an int file size,
 * notification text and a boolean read through getIsCoerceUpdate. With no setters, values reach
 * the fields only through defaults or reflection.
 */
package com.brilelin.traveller.mvp.main.entity;

import java.io.Serializable;

public class AppVersionEntity implements Serializable {

    private int VersionNum;
    private String DownLoadUrl;
    private int FileSize;
    private String Notification;
    private boolean IsCoerceUpdate;

    public int getVersionNum() {
        return VersionNum;
    }

    public String getDownLoadUrl() {
        return DownLoadUrl;
    }

    public int getFileSize() {
        return FileSize;
    }

    public String getNotification() {
        return Notification;
    }

    public boolean getIsCoerceUpdate() {
        return IsCoerceUpdate;
    }
}
