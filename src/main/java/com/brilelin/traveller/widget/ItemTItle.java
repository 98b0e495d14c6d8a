/*
 * Plain holder of a title string and an int image value, with no logic beyond its getters and
 * setters.
 */
package com.brilelin.traveller.widget;

public class ItemTItle {
    private String title;
    private int image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
