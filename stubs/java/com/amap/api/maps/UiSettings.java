// Stand-in for AMap's UiSettings (com.amap.api.maps): keeps the gesture and control switches it is given.
package com.amap.api.maps;

public final class UiSettings {
    /**
     * Each switch starts false and is only stored, with no effect on the map. AMap starts with its
     * gestures enabled and applies every switch.
     */
    private boolean rotateGestures, zoomGestures, tiltGestures, scrollGestures, scaleControls, zoomControls,
            myLocationButton, indoorSwitch, compass, gestureScaleByMapCenter;
    private int logoPosition;

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setIndoorSwitchEnabled(boolean enabled) {
        indoorSwitch = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setGestureScaleByMapCenter(boolean enabled) {
        gestureScaleByMapCenter = enabled;
    }

    public void setLogoPosition(int position) {
        logoPosition = position;
    }
}
