/*
 * Shows a bottom-anchored dialog with three linked wheels (day, hour and ten-minute slot) built
 * from a time range, and reports the chosen slot's epoch millis through the callback. setTimeRange
 * or setSenvenTime must run before showDialog, which rebuilds the nested slots list from that
 * range on each call. Picking a day refills the hour wheel and picking an hour refills the minute
 * wheel, while the day, hour and minute fields hold the current indices read on confirm. With the
 * "now" entry the day wheel is shifted by one, and choosing it reports 0.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 用车时间选择: 日、时、分三列(每 10 分钟一档), 范围由 setTimeRange 给出;
 * showDialog 的 type 为 1 时第一天前加"现在", 选它回调 setTime(0)
 */
public class TimeNewDialog {
    private static final long STEP = 10 * 60 * 1000L;
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private final Context context;
    private final MyTimeDialog.ItemCallBack callBack;
    /**
     * Slots grouped by calendar day, then by hour; each leaf is the start time in millis of a
     * ten-minute slot, and every list buildSlots creates gets at least one entry.
     */
    private final List<List<List<Long>>> slots = new ArrayList<>();
    private long minTime;
    private long maxTime;
    private boolean withNow;
    private LoopView lvHour;
    private LoopView lvMinute;
    /**
     * Position in the day wheel, which counts the "now" entry when withNow is set; hour and minute
     * index into slots for that day.
     */
    private int day;
    private int hour;
    private int minute;

    public TimeNewDialog(Context context, MyTimeDialog.ItemCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }

    public void setTimeRange(long minTime, long maxTime) {
        this.minTime = minTime;
        this.maxTime = maxTime;
    }

    // 预约: 现在起七天内
    public void setSenvenTime(String status, int code) {
        // Both parameters are unused; the range starts at the current instant and ends seven days
        // later.
        minTime = System.currentTimeMillis();
        maxTime = minTime + 7 * DAY;
    }

    public void showDialog(String title, int type) {
        withNow = type == 1;
        buildSlots();
        // With no slots and no "now" entry there is nothing to pick, so no dialog appears; with
        // "now" alone the day wheel holds only that entry.
        if (slots.isEmpty() && !withNow) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.picker_dialog_background);
        dialog.setContentView(R.layout.widget_dialog_time_new);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.tw_title)).setText(title);
        LoopView lvDay = (LoopView) dialog.findViewById(R.id.lv_day);
        lvHour = (LoopView) dialog.findViewById(R.id.lv_hour);
        lvMinute = (LoopView) dialog.findViewById(R.id.lv_minute);

        List<String> days = new ArrayList<>();
        if (withNow) {
            days.add("现在");
        }
        // Midnight today is the base for labelling days as today, tomorrow or the day after.
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (List<List<Long>> d : slots) {
            long t = d.get(0).get(0);
            // Uses the first slot of each day: a 09:00 slot two days on lies 57 hours after
            // today's midnight, and 57 / 24 gives 2.
            long offset = (t - today.getTimeInMillis()) / DAY;
            days.add(offset == 0 ? "今天" : offset == 1 ? "明天" : offset == 2 ? "后天" : format("MM月dd日", t));
        }
        lvDay.setItems(days);
        lvDay.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectDay(index);
            }
        });
        lvHour.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectHour(index);
            }
        });
        lvMinute.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                minute = index;
            }
        });
        // Starts on the first day entry, which fills the hour and minute wheels, or hides them
        // when that entry is "now".
        selectDay(0);

        dialog.findViewById(R.id.tw_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                int d = dayIndex();
                // A negative day index means "now" was chosen and is reported as 0; otherwise the
                // stored indices pick the slot.
                callBack.setTime(d < 0 ? 0 : slots.get(d).get(hour).get(minute));
            }
        });
        dialog.findViewById(R.id.tw_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void buildSlots() {
        slots.clear();
        // Without a positive start time no slots are built.
        if (minTime <= 0) {
            return;
        }
        Calendar c = Calendar.getInstance();
        int lastDay = -1;
        int lastHour = -1;
        // The start is rounded up to the next multiple of ten minutes since the epoch, so 09:03:20
        // becomes 09:10 and 09:10:00 stays; slots run up to and including maxTime.
        for (long t = (minTime + STEP - 1) / STEP * STEP; t <= maxTime; t += STEP) {
            c.setTimeInMillis(t);
            // A new day list opens when the day of year changes, and the hour tracker is reset so
            // that day's first hour also opens a new hour list.
            if (c.get(Calendar.DAY_OF_YEAR) != lastDay) {
                slots.add(new ArrayList<List<Long>>());
                lastDay = c.get(Calendar.DAY_OF_YEAR);
                lastHour = -1;
            }
            List<List<Long>> hours = slots.get(slots.size() - 1);
            if (c.get(Calendar.HOUR_OF_DAY) != lastHour) {
                hours.add(new ArrayList<Long>());
                lastHour = c.get(Calendar.HOUR_OF_DAY);
            }
            hours.get(hours.size() - 1).add(t);
        }
    }

    private int dayIndex() {
        // Subtracts one for the "now" entry, so -1 stands for "now".
        return withNow ? day - 1 : day;
    }

    private void selectDay(int index) {
        day = index;
        int d = dayIndex();
        // For "now" the hour and minute wheels are hidden but keep their layout space, since
        // INVISIBLE is used rather than GONE.
        lvHour.setVisibility(d < 0 ? View.INVISIBLE : View.VISIBLE);
        lvMinute.setVisibility(d < 0 ? View.INVISIBLE : View.VISIBLE);
        if (d >= 0) {
            List<String> hours = new ArrayList<>();
            for (List<Long> h : slots.get(d)) {
                hours.add(format("HH点", h.get(0)));
            }
            lvHour.setItems(hours);
            // Resets the hour wheel to its first entry and fills the minutes for that hour.
            lvHour.setCurrentPosition(0);
            selectHour(0);
        }
    }

    private void selectHour(int index) {
        hour = index;
        // Rebuilds the minute wheel for the chosen hour and resets minute to 0, keeping the stored
        // index inside the new list.
        List<String> minutes = new ArrayList<>();
        for (long t : slots.get(dayIndex()).get(index)) {
            minutes.add(format("mm分", t));
        }
        lvMinute.setItems(minutes);
        lvMinute.setCurrentPosition(0);
        minute = 0;
    }

    private static String format(String pattern, long time) {
        // Formats in the device's default time zone, the same one the Calendar in buildSlots used,
        // so labels match the grouping.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(time);
    }
}
