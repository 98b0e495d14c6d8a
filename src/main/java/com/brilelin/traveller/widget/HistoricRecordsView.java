/*
 * Search-history list persisted as a JSON string array in SharedPreferences under a key taken from
 * XML attributes. init reads the attributes and opens the preferences file. onFinishInflate wires
 * the clear icon and the list and loads saved entries once, hiding the view when nothing is
 * stored. saveRecord puts the newest entry first, with case-insensitive de-duplication and a size
 * cap, but it changes only storage, not the rows on screen. getData reloads from storage into the
 * cached list that item clicks index into.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brilelin.traveller.R;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link HistoricRecordsView} 实现了历史搜索记录的功能，需要传入参数如下：,
 * <br/>
 * <table>
 * <tr><td>attr:</td><td>hrv_dataCacheKey</td><td>hrv_dataCacheFileName</td><td>hrv_maxItemNum</td></tr>
 * <tr><td>desc:</td><td>历史搜索记录的SharedPreferences的key</td><td>历史搜索记录保存的SharedPreferences对应的文件名（默认config）</td><td>历史记录最大保存条数</td></tr>
 * <tr><td>type:</td><td>String</td><td>String</td><td>int</td></tr>
 * </table>
 */
public class HistoricRecordsView extends RelativeLayout implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * The preferences file used when hrv_dataCacheFileName is absent or empty.
     */
    private static final String DEFAULT_SHARE_PREFERENCE_FILE_NAME = "config";
    private ListView mListView;
    private List<String> data;
    private String dataCacheFileName;
    private String dataCacheKey;
    private SharedPreferences sharedPreferences;
    private int maxItemNum;
    private OnItemClickListner onItemClickListner;
    private OnSwapClickListner onSwapClickListner;

    public HistoricRecordsView(Context context) {
        this(context, null);
    }

    public HistoricRecordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HistoricRecordsView);
        dataCacheFileName = typedArray.getString(R.styleable.HistoricRecordsView_hrv_dataCacheFileName);
        if (TextUtils.isEmpty(dataCacheFileName)) {
            dataCacheFileName = DEFAULT_SHARE_PREFERENCE_FILE_NAME;
        }
        // Defaults to Integer.MAX_VALUE, so without the attribute there is no practical cap.
        maxItemNum = typedArray.getInt(R.styleable.HistoricRecordsView_hrv_maxItemNum, Integer.MAX_VALUE);
        dataCacheKey = typedArray.getString(R.styleable.HistoricRecordsView_hrv_dataCacheKey);
        typedArray.recycle();

        // Attaches the layout to this view, so its children exist by onFinishInflate.
        LayoutInflater.from(getContext()).inflate(R.layout.view_historic_records, this, true);

        // Opened on the application context, in private mode.
        sharedPreferences = getContext().getApplicationContext().getSharedPreferences(dataCacheFileName, Context.MODE_PRIVATE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findViewById(R.id.iv_v_historic_record_swipe).setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.lv_v_historic_record_items);
        mListView.setOnItemClickListener(this);
        // An empty footer view is appended after the history rows.
        mListView.addFooterView(new View(getContext()));
        // Loading from preferences is skipped in the layout editor preview.
        if (!isInEditMode()) {
            String dataList = sharedPreferences.getString(dataCacheKey, "");
            // Gson returns null for the empty string stored before any save or after clearing,
            // which hides the whole view; a stored one-element array instead yields a one-row
            // list.
            data = new Gson().fromJson(dataList, new TypeToken<List<String>>() {
            }.getType());
            if (data == null) {
                setVisibility(View.GONE);
            } else {
                mListView.setAdapter(new HistoricAdapter(getContext(), data));
            }
        }

    }

    /**
     * Re-reads storage on each call and returns null when nothing is saved. It replaces the list
     * used by item clicks but not the adapter's list.
     */
    public List<String> getData() {
        String dataList = sharedPreferences.getString(dataCacheKey, "");
        data = new Gson().fromJson(dataList, new TypeToken<List<String>>() {
        }.getType());
        return data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_v_historic_record_swipe:
                setVisibility(View.GONE);
                // commit writes synchronously. The key stays present with an empty value, which
                // later reads treat as no history.
                sharedPreferences.edit().putString(dataCacheKey, "").commit();
                if (onSwapClickListner != null) {
                    onSwapClickListner.onSwapClick();
                }
                break;
        }
    }

    /**
     * Example with maxItemNum 3 and stored ["b","A","c"]: saving "a" removes "A", leaving
     * ["b","c"], then prepends to get ["a","b","c"]. Saving "d" next gives four items, and the
     * last is dropped to get ["d","a","b"]. A first-ever save stores a one-item list without the
     * cap check.
     */
    public void saveRecord(String record) {
        String dataList = sharedPreferences.getString(dataCacheKey, "");
        List<String> jsonArray;
        if (TextUtils.isEmpty(dataList)) {
            jsonArray = new ArrayList<>();
            jsonArray.add(record);
        } else {
            jsonArray = new Gson().fromJson(dataList, new TypeToken<List<String>>() {
            }.getType());
            for (int i = 0; i < jsonArray.size(); i++) {
                if (jsonArray.get(i).equalsIgnoreCase(record)) {
                    jsonArray.remove(i);
                    // Steps back after a removal so the element shifted into slot i is also
                    // checked.
                    i--;
                }
            }
            jsonArray.add(0, record);
            // Trims a single item, since each save grows the list by at most one.
            if (jsonArray.size() > maxItemNum) {
                jsonArray.remove(jsonArray.size() - 1);
            }
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(dataCacheKey, new Gson().toJson(jsonArray));
        edit.commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (onItemClickListner != null) {
            // Throws when a row is clicked while the cached list is null or empty.
            if (data == null || data.size() == 0) {
                throw new IllegalArgumentException("Code error !");
            }
            onItemClickListner.onHistoricItemClick(data.get(position));
        }
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnSwapClickListner(OnSwapClickListner onSwapClickListner) {
        this.onSwapClickListner = onSwapClickListner;
    }

    /**
     * Adapter over the given list: each row is a 50dp-high TextView, vertically centered and
     * left-aligned, with a fixed text color. Recycled rows are reused with only their text reset.
     */
    public static class HistoricAdapter extends BaseAdapter {

        private Context context;
        private List<String> data;

        public HistoricAdapter(Context context, List<String> data) {
            this.context = context;
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids are not stable across data changes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                TextView view = new TextView(context);
                view.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics()));
                view.setLayoutParams(layoutParams);
                view.setTextColor(Color.parseColor("#333333"));
                convertView = view;

            }
            TextView v = (TextView) convertView;
            v.setText(data.get(position));
            return convertView;
        }
    }

    /**
     * Receives the text of the clicked history row.
     */
    public interface OnItemClickListner {
        void onHistoricItemClick(String record);
    }

    /**
     * Notified after the clear icon has emptied storage and hidden the view.
     */
    public interface OnSwapClickListner {
        void onSwapClick();
    }
}
