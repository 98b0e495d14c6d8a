/*
 * Bottom-sheet picker that lists flights on a wheel and reports the chosen one. showDialog formats
 * each flight's departure and arrival places and planned times into one row, so wheel index i maps
 * to list entry i. onItemSelected keeps that index in myIndex, and the confirm button returns
 * flightDetailsList.get(myIndex). Each showDialog builds a new Dialog and resets the index to 0,
 * so the first row is returned if the wheel is never moved. Listeners may be set before or after
 * showing, since they are read only when events fire.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.flightnoinput.entity.FlightDataNew;
import com.jess.arms.utils.UiUtils;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FlightTravelConfirmDialog implements OnItemSelectedListener {
    private Context context;
    private Dialog mDialog;
    private List<FlightDataNew> flightDetailsList;
    private int myIndex;
    /**
     * Formats hour:minute only, in the default time zone, so the rows show no dates.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
    private OnConfirmClickListner onConfirmClickListner;
    private OnItemSelectedListner onItemSelectedListner;

    public FlightTravelConfirmDialog(Context context) {
        this.context = context;
    }

    public interface OnConfirmClickListner {
        void onConfirmClick(FlightDataNew flightData);
    }

    public interface OnItemSelectedListner {
        void onItemSelected(FlightDataNew flightData);
    }

    public void showDialog(List<FlightDataNew> initFlightDetails) {
        this.flightDetailsList = initFlightDetails;
        // Resets the index so a reopened picker starts at the first row of the new list.
        myIndex = 0;
        mDialog = new Dialog(context, R.style.picker_dialog_background);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_flight_no_confirm, null);
        mDialog.setContentView(root);//将布局设置给Dialog
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);

        final LoopView loopView = (LoopView) mDialog.findViewById(R.id.loopView);
        TextView twTitle = (TextView) mDialog.findViewById(R.id.tw_title);
        final TextView twConfirm = (TextView) mDialog.findViewById(R.id.tw_confirm);
        TextView twCancel = (TextView) mDialog.findViewById(R.id.tw_cancel);
        twTitle.setText(R.string.plz_confirm_your_flight);

        List<String> flightDetailsOnShown = new ArrayList<>(flightDetailsList.size());
        for (int i = 0; i < flightDetailsList.size(); i++) {
            FlightDataNew flightDetails = flightDetailsList.get(i);
            // The planned times are millisecond timestamps, wrapped in Date for formatting.
            long takeOffTime = flightDetails.getFlightDeptimePlanDate();
            long arriveTime = flightDetails.getFlightArrtimePlanDate();
            String takeOffTimeStr = simpleDateFormat.format(new Date(takeOffTime));
            String arriveTimeStr = simpleDateFormat.format(new Date(arriveTime));
            // Builds the row text from the string resource template with four arguments in order:
            // departure, arrival, take-off time, arrival time.
            String element = String.format(context.getResources().getString(R.string.template_flight_no_confirm_item),
                    flightDetails.getFlightDep(), flightDetails.getFlightArr(), takeOffTimeStr, arriveTimeStr);
            // Inserting at i is the same as appending here, which keeps row order identical to
            // flightDetailsList.
            flightDetailsOnShown.add(i, element);
        }
        loopView.setItems(flightDetailsOnShown);
        // Wheel scroll callbacks come back to onItemSelected below.
        loopView.setListener(FlightTravelConfirmDialog.this);

        // Sizes the window as wide as the display and as tall as the measured root, offset -20 on
        // y from its bottom gravity.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = -20;
        lp.width = UiUtils.getResources().getDisplayMetrics().widthPixels;
        // measure(0, 0) is UNSPECIFIED on both axes, so the height is the content's natural
        // height.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 1.0f;
        dialogWindow.setAttributes(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        // Confirm dismisses first, then reports the flight at the last selected index, if a
        // listener is set.
        twConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (onConfirmClickListner != null) {
                    onConfirmClickListner.onConfirmClick(flightDetailsList.get(myIndex));
                }

            }
        });

        twCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * Does nothing when the dialog was never shown or is already hidden.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setOnConfirmClickListner(OnConfirmClickListner onConfirmClickListner) {
        this.onConfirmClickListner = onConfirmClickListner;
    }

    public boolean isShowing() {
        // Reports false before the first showDialog.
        return mDialog != null ? mDialog.isShowing() : false;
    }

    @Override
    public void onItemSelected(int index) {
        // The index follows the row order built in showDialog, so it indexes flightDetailsList
        // directly.
        myIndex = index;
        if (onItemSelectedListner != null) {
            onItemSelectedListner.onItemSelected(flightDetailsList.get(index));
        }
    }

    public void setOnItemSelectedListner(OnItemSelectedListner onItemSelectedListner) {
        this.onItemSelectedListner = onItemSelectedListner;
    }
}
