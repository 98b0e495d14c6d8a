/*
 * Event object pairing an int postType with a map of named values; both are set once in the
 * constructor, and the map is kept by reference.
 */
package com.brilelin.traveller.mvp.model.entity.rxbus;

import java.util.Map;

public class UserCarAtonce {
    private int postType;
    private Map<String, Object> map;

    public UserCarAtonce(int postType, Map<String, Object> map) {
        this.postType = postType;
        this.map = map;
    }

    public int getPostType() {
        return postType;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}
