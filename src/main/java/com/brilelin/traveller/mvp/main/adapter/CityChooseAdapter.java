/*
 * Binds each CityInfo to a list row that shows its city name, and shows the row's divider on every
 * row except the final one, where it is hidden.
 */
package com.brilelin.traveller.mvp.main.adapter;

import android.view.View;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.login.entity.CityInfo;
import com.brilelin.traveller.utils.BaseCommonAdapter;

public class CityChooseAdapter extends BaseCommonAdapter<CityInfo> {
    public CityChooseAdapter() {
        super(R.layout.item_city_choose);
    }

    @Override
    public void convert(ViewHolder holder, CityInfo item) {
        TextView cityTV = (TextView) holder.findViewById(R.id.tv_city);
        cityTV.setText(item.getCityName());
    }

    @Override
    public void afterConvert(ViewHolder holder, CityInfo item, int position) {
        super.afterConvert(holder, item, position);
        View horizontalDivider = holder.findViewById(R.id.v_horizontal_divider);
        // Both branches set the visibility so a reused holder never keeps an old state. For
        // example, with 5 cities only position 4 hides the divider.
        if (position == getData().size() - 1) {
            horizontalDivider.setVisibility(View.GONE);
        } else {
            horizontalDivider.setVisibility(View.VISIBLE);
        }
    }
}
