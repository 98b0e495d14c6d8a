// Stand-in for AMap's map controller (com.amap.api.maps): draws nothing; keeps overlays and camera in memory
// and calls the app's listeners on the main Looper as the real map would.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AMap {
    private final MapView view;
    private final List<Object> overlays = new CopyOnWriteArrayList<Object>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10);
    private float minZoom = 3, maxZoom = 20;
    private CustomMapStyleOptions customMapStyle;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private InfoWindowAdapter infoWindowAdapter;
    private volatile OnMapLoadedListener mapLoadedListener;
    private volatile OnCameraChangeListener cameraChangeListener;
    private Marker infoMarker;
    private View infoView;

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // the map is ready at once: the listener is called on the main Looper's next turn
    public void setOnMapLoadedListener(final OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && mapLoadedListener == listener) {
                    listener.onMapLoaded();
                }
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return projection;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, overlays, options);
        overlays.add(m);
        return m;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(overlays, options);
        overlays.add(p);
        return p;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline p = new Polyline(overlays, options);
        overlays.add(p);
        return p;
    }

    /**
     * Returns every marker added, on screen or not, where the AMap SDK gives only those within the
     * visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> markers = new ArrayList<Marker>();
        for (Object o : overlays) {
            if (o instanceof Marker) {
                markers.add((Marker) o);
            }
        }
        return markers;
    }

    public void moveCamera(CameraUpdate update) {
        apply(update);
    }

    /**
     * No animation here: the camera jumps at once as with moveCamera, and the change listener gets
     * onCameraChange and onCameraChangeFinish together on the next main-loop turn.
     */
    public void animateCamera(CameraUpdate update) {
        apply(update);
    }

    public void clear() {
        showInfoWindow(null);
        overlays.clear();
    }

    // used by Marker.showInfoWindow/remove: the adapter's view is shown inside the MapView (null closes it)
    public void showInfoWindow(Marker marker) {
        if (infoMarker != null) {
            infoMarker.setInfoWindowShown(false);
        }
        if (infoView != null) {
            view.removeView(infoView);
        }
        infoMarker = marker;
        infoView = null;
        if (marker == null) {
            return;
        }
        marker.setInfoWindowShown(true);
        // Without an adapter, or when both adapter calls return null, nothing is shown, while the
        // SDK falls back to its default window with the marker's title and snippet.
        if (infoWindowAdapter != null) {
            View v = infoWindowAdapter.getInfoWindow(marker);
            if (v == null) {
                v = infoWindowAdapter.getInfoContents(marker);
            }
            if (v != null) {
                if (v.getParent() instanceof ViewGroup) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                // The window is centered in the MapView rather than placed above the marker as in
                // the AMap SDK.
                view.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                infoView = v;
            }
        }
    }

    private void apply(CameraUpdate u) {
        LatLng target = u.target != null ? u.target : camera.target;
        double zoom = Float.isNaN(u.zoom) ? camera.zoom : u.zoom;
        if (u.bounds != null) {
            LatLng sw = u.bounds.southwest, ne = u.bounds.northeast;
            target = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            DisplayMetrics dm = view.getResources().getDisplayMetrics();
            int w = u.width > 0 ? u.width : view.getWidth() > 0 ? view.getWidth() : dm.widthPixels;
            int h = u.height > 0 ? u.height : view.getHeight() > 0 ? view.getHeight() : dm.heightPixels;
            double px = Math.max(w - u.left - u.right, 1), py = Math.max(h - u.top - u.bottom, 1);
            double zx = px * 360 / 256 / Math.max(ne.longitude - sw.longitude, 1e-9);
            double zy = py * 2 * Math.PI / 256 / Math.max(mercator(ne.latitude) - mercator(sw.latitude), 1e-9);
            zoom = Math.log(Math.min(zx, zy)) / Math.log(2);
        }
        final CameraPosition pos = new CameraPosition(target, (float) Math.max(minZoom, Math.min(maxZoom, zoom)));
        camera = pos;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnCameraChangeListener l = cameraChangeListener;
                if (l != null) {
                    l.onCameraChange(pos);
                    l.onCameraChangeFinish(pos);
                }
            }
        });
    }

    private static double mercator(double lat) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
