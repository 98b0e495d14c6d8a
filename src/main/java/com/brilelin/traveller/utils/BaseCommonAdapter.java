/*
 * A ListView adapter base that inflates one row layout, reuses rows through a ViewHolder kept in
 * the view tag, and leaves binding to subclasses through convert followed by the optional
 * afterConvert hook. resetData replaces the whole list and refreshes; getData hands out the live
 * list, so edits made through it only show after notifyDataSetChanged. A row click passes the item
 * bound to that row to the optional listener.
 */
package com.brilelin.traveller.utils;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView通用Adapter：子类实现convert绑定数据
 */
public abstract class BaseCommonAdapter<T> extends BaseAdapter {

    private final int layoutId;
    /**
     * Starts empty so getCount is 0 before any resetData.
     */
    private List<T> data = new ArrayList<>();
    private OnItemClickListner<T> onItemClickListner;

    public BaseCommonAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T item);

    public void afterConvert(ViewHolder holder, T item, int position) {
    }

    public List<T> getData() {
        return data;
    }

    public void resetData(List<T> list) {
        // Null becomes an empty list; a non-null list is kept by reference, so later changes to it
        // are shared with the caller.
        data = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListner(OnItemClickListner<T> onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids do not follow items when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the ListView adds the row itself; the parent only
            // supplies layout params.
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final T item = getItem(position);
        convert(holder, item);
        afterConvert(holder, item, position);
        // The listener is reset on every bind so a recycled row reports the item it now shows; the
        // click listener field is read at click time, so it can be set after rows exist.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(item);
                }
            }
        });
        return convertView;
    }

    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /**
         * Lookups are cached by id; an id not found stores null, which counts as uncached and is
         * searched again on the next call.
         */
        public View findViewById(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return view;
        }
    }

    public interface OnItemClickListner<T> {
        void onItemClick(T item);
    }
}
