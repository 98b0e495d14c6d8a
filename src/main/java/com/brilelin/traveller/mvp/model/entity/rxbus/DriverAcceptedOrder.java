/*
 * Event object that pairs an integer post type with a message string. The constructor sets both,
 * and setters can change them later; readers compare the type with the class constant.
 */
package com.brilelin.traveller.mvp.model.entity.rxbus;

public class DriverAcceptedOrder {
    /**
     * The only type code declared here. getPostDriverAcceptedOrder returns this same value, so
     * callers can compare against either form.
     */
    public static final int POST_DRIVER_ACCEPTED_ORDER = 0;
    private int postType;
    private String message;


    public DriverAcceptedOrder(int postType, String message) {
        this.postType = postType;
        this.message = message;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public static int getPostDriverAcceptedOrder() {
        return POST_DRIVER_ACCEPTED_ORDER;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
