/*
 * Event object carrying an integer post type and a message string. Both are given to the
 * constructor and can be changed later; receivers check the type against the single declared code.
 */
package com.brilelin.traveller.mvp.model.entity.rxbus;

public class DriverLocationRxBus {
    /**
     * Type code 0, which the static getPostDriverLocation also returns, so getPostType can be
     * tested against either.
     */
    public static final int POST_DRIVER_lOCATION = 0;
    private int postType;
    private String message;


    public DriverLocationRxBus(int postType, String message) {
        this.postType = postType;
        this.message = message;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public static int getPostDriverLocation() {
        return POST_DRIVER_lOCATION;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
