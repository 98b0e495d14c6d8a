/*
 * Event object holding a post type and a message string, both set at construction and each with a
 * setter. The one declared type code is exposed both as a constant and through a static getter.
 */
package com.brilelin.traveller.mvp.model.entity.rxbus;

public class DriverRouterRxBus {
    /**
     * Same value, 0, as the codes declared in the other event classes of this package.
     */
    public static final int POST_DRIVER_ROUTER = 0;
    private int postType;
    private String message;


    public DriverRouterRxBus(int postType, String message) {
        this.postType = postType;
        this.message = message;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public static int getPostDriverRouter() {
        return POST_DRIVER_ROUTER;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
