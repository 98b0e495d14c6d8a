/*
 * Carries a push message made of an int type, a title, message text, a show flag and a nested
 * DataBean with a code, BID, status, status name and TripType. Type, Message, ShowFlag and
 * StatusName have setters, so they can be changed after the object is filled, while the title and
 * the other DataBean values are read-only.
 */
package com.brilelin.traveller.mvp.model.entity;

import java.io.Serializable;

public class BasePushData implements Serializable {

    private int Type;
    private String Title;
    private String Message;
    private boolean ShowFlag;
    private DataBean Data;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public boolean isShowFlag() {
        return ShowFlag;
    }

    public void setShowFlag(boolean ShowFlag) {
        this.ShowFlag = ShowFlag;
    }

    public DataBean getData() {
        return Data;
    }

    /**
     * DataBean is Serializable like its outer class, so serializing a whole message, payload
     * included, works, for example through an Intent extra.
     */
    public static class DataBean implements Serializable {

        private int Code;
        private String BID;
        private String Status;
        private String StatusName;
        private String TripType;

        public int getCode() {
            return Code;
        }

        public String getBID() {
            return BID;
        }

        public String getStatus() {
            return Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getTripType() {
            return TripType;
        }
    }
}
