/*
 * Callback pair for map camera moves, receiving the camera position during and after a change.
 */
package com.brilelin.traveller.mvp.basemap.callback;

import com.amap.api.maps.model.CameraPosition;

public interface OnCameraChangeListener {
     void onCameraChange(CameraPosition cameraPosition);

     void onCameraChangeFinish(CameraPosition cameraPosition);
}
