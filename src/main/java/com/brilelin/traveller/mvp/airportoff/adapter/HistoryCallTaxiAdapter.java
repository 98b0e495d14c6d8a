/*
 * Feeds a list-style view with one row per IDCardData entry. Each row shows the name followed by
 * the ID card number in parentheses, or only the number when the name is empty. Tapping a row
 * posts that entry on the default EventBus under the tag "history_id", so any subscriber for that
 * tag receives the chosen record. Until setList is called, getCount reports zero and no rows are
 * built.
 */
package com.brilelin.traveller.mvp.airportoff.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.IDCardData;

import java.util.List;

import org.simple.eventbus.EventBus;

public class HistoryCallTaxiAdapter extends BaseAdapter {
    private Context mContext;
    private List<IDCardData> list;

    public HistoryCallTaxiAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the given list reference rather than a copy, then asks the attached view to redraw;
     * passing null empties the view.
     */
    public void setList(List<IDCardData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is replaced.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the view argument passed in is not reused.
        view = LayoutInflater.from(mContext).inflate(R.layout.item_call_taxi, null, false);
        TextView tvIdCard = (TextView) view.findViewById(R.id.tv_id_card);
        LinearLayout llIDCard = (LinearLayout) view.findViewById(R.id.ll_item_id_card);
        // TextUtils.isEmpty treats both null and "" as empty; with name "A" and card "123" the
        // text is "A  (123)" with two spaces, and with an empty name it is just "123".
        if (TextUtils.isEmpty(list.get(i).getName())) {
            tvIdCard.setText(list.get(i).getIDCard());
        } else {
            tvIdCard.setText(list.get(i).getName()+"  ("+list.get(i).getIDCard()+")");
        }
        llIDCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry is looked up in the current list when the click happens, using the row
                // position captured when the row was built.
                EventBus.getDefault().post(list.get(i), "history_id");
            }
        });
        return view;
    }
}
