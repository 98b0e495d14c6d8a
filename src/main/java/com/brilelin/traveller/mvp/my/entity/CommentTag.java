/*
 * Holds a comment tag's id, text and rate as read-only values, plus a type flag, which is the only
 * field with a setter.
 */
package com.brilelin.traveller.mvp.my.entity;

public class CommentTag {

    private String CTID;
    private String Tag;
    private int Rate;
    private boolean type;

    public String getCTID() {
        return CTID;
    }

    public String getTag() {
        return Tag;
    }

    public int getRate() {
        return Rate;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
