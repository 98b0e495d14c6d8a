/*
 * Draws a text label into a bitmap and adds it to an AMap map as a draggable marker, with the
 * label on either the left or the right side of the same inflated layout. Both add methods inflate
 * the layout, cap the label length, and render the view to a bitmap through convertViewToBitmap.
 * They then add the marker and set its anchor from the text length. The static markerOptions holds
 * whichever options were built last.
 */
package com.brilelin.traveller.utils.maputils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.brilelin.traveller.R;

public class StartAndEndMarkerUtils {


    static MarkerOptions markerOptions;

    /**
     * 将未附加的视图测量、布局后取其绘制缓存作为位图
     */
    public static Bitmap convertViewToBitmap(View view) {
        // UNSPECIFIED specs with size 0 let the parentless view take its natural size, and layout
        // then gives it that size so the drawing cache has real dimensions.
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * Returns the passed marker unchanged when aMap is null; otherwise returns the newly added
     * marker and ignores the one passed in.
     */
    public static Marker addLeftMarkersToMap(Context context, AMap aMap, Marker marker, LatLng latLng, String filterText) {
        if (aMap != null) {

            View view = View.inflate(context, R.layout.maker_text_white_bg_layout, null);
            RelativeLayout rlleft = (RelativeLayout) view.findViewById(R.id.rl_left);
            RelativeLayout rlright = (RelativeLayout) view.findViewById(R.id.rl_right);
            TextView tvleft = (TextView) view.findViewById(R.id.tv_address_left);
            TextView tvright = (TextView) view.findViewById(R.id.tv_address_right);
            // Labels containing 上车 may show up to 30 characters and others are cut to 12; the
            // filter also applies to setText, so only the left text is truncated.
            if (filterText.contains("上车")) {
                tvleft.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else {
                tvleft.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            }
            tvleft.setText(filterText);
            tvright.setText(filterText);

            Bitmap b1 = convertViewToBitmap(view);
            markerOptions = new MarkerOptions()
                    .position(latLng)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(b1));
            marker = aMap.addMarker(markerOptions);
            Log.e("qq", tvleft.getText().toString() + "," + tvright.getText().toString() + "," + filterText);
            // The anchor is chosen from the full text length, not the truncated one.
            int length = filterText.length();
            rlleft.setVisibility(View.VISIBLE);
            rlright.setVisibility(View.GONE);

            // Anchor x moves left as the text grows. A label of 1 to 4 characters gives 0.2, 5 to
            // 7 gives 0.15, and 0 or 8 and more gives 0.1; for example 上车点, 3 characters, anchors
            // at 0.2, 0.75.
            if (length > 0 && length < 5) {
                marker.setAnchor(0.2f, 0.75f);
            } else if (length > 4 && length < 8) {
                marker.setAnchor(0.15f, 0.75f);
            } else {
                marker.setAnchor(0.1f, 0.75f);
            }

        }
        return marker;
    }

    /**
     * Works like addLeftMarkersToMap, but shows the right-hand block, caps the right text instead,
     * and adds the marker with zIndex 8.
     */
    public static Marker addRightMarkersToMap(Context context, AMap aMap, Marker marker, LatLng latLng, String filterText) {
        if (aMap != null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View inflate = inflater.inflate(R.layout.maker_text_white_bg_layout, null, false);
            RelativeLayout rlLeft = (RelativeLayout) inflate.findViewById(R.id.rl_left);
            RelativeLayout rlRight = (RelativeLayout) inflate.findViewById(R.id.rl_right);
            TextView tvLeftStart = (TextView) inflate.findViewById(R.id.tv_address_left);
            TextView tvRightStart = (TextView) inflate.findViewById(R.id.tv_address_right);

            if (filterText.contains("上车")) {
                tvRightStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else {
                tvRightStart.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            }
            tvLeftStart.setText(filterText);
            tvRightStart.setText(filterText);
            // As in the left version, this measures the full text rather than the capped one.
            int length = filterText.length();
            rlLeft.setVisibility(View.GONE);
            rlRight.setVisibility(View.VISIBLE);

            Bitmap bitmap = convertViewToBitmap(inflate);
            markerOptions = new MarkerOptions()
                    .position(latLng)
                    .zIndex(8)
                    .draggable(true)
                    .icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            marker = aMap.addMarker(markerOptions);
            Log.e("qq", tvLeftStart.getText().toString() + "," + tvRightStart.getText().toString() + "," + filterText);
            rlLeft.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.GONE);

            // Mirrors the left anchors: 1 to 4 characters give 0.8, 5 to 7 give 0.85, and anything
            // else gives 0.9; for example, a 10-character label anchors at 0.9, 0.75.
            if (length > 0 && length < 5)
                marker.setAnchor(0.8f, 0.75f);
            else if (length > 4 && length < 8)
                marker.setAnchor(0.85f, 0.75f);
            else
                marker.setAnchor(0.9f, 0.75f);
        }
        return marker;
    }
}
