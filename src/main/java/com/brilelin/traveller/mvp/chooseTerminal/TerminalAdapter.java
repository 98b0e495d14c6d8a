/*
 * RecyclerView adapter that shows a mixed list of terminal, station and inter-city entries, with
 * one text field per row. The constructor maps all three item types to the same row layout, and
 * convert picks the label by the row's view type.
 */
package com.brilelin.traveller.mvp.chooseTerminal;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.chooseTerminal.entity.InterCityInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.StationInfo;
import com.brilelin.traveller.mvp.chooseTerminal.entity.TerminalInfo;

import java.util.List;

public class TerminalAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public TerminalAdapter(List<MultiItemEntity> data) {
        super(data);
        // item types: 0 terminal, 1 station, 2 inter-city
        addItemType(0, R.layout.item_choose_terminal);
        addItemType(1, R.layout.item_choose_terminal);
        addItemType(2, R.layout.item_choose_terminal);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast trusts that the view type came from the item itself. An item whose reported
        // type does not match its class throws ClassCastException here.
        switch (helper.getItemViewType()) {
            case 0:
                TerminalInfo terminalInfo = (TerminalInfo) item;
                helper.setText(R.id.tv_terminal, terminalInfo.getAirportFullName());
                break;
            case 1:
                StationInfo stationInfo = (StationInfo) item;
                helper.setText(R.id.tv_terminal, stationInfo.getPlatformName());
                break;
            case 2:
                InterCityInfo interCityInfo = (InterCityInfo) item;
                helper.setText(R.id.tv_terminal, interCityInfo.getCityName());
                break;
            // Any other view type sets no text, so the row keeps whatever tv_terminal held before.
            default:
                break;
        }
    }
}
