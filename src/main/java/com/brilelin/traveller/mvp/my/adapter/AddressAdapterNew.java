/*
 * Binds each place result to a list row and, for search results, shows a tappable grid of
 * sub-places. convert picks a one-line or two-line layout depending on the address, marks history
 * entries with their own icon and attaches the inner grid adapter. A tap on a grid cell rewrites
 * the row's item and hands it to the ClickItem registered through setClickItem. Because rows are
 * recycled, every branch sets visibility and text explicitly.
 */
package com.brilelin.traveller.mvp.my.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelin.traveller.R;
import com.brilelin.traveller.common.WEApplication;
import com.brilelin.traveller.mvp.model.entity.GaodePoiInfo;
import com.brilelin.traveller.mvp.model.entity.SubPoi;
import com.brilelin.traveller.utils.maputils.AMapUtil;
import com.brilelin.traveller.widget.MyGridView;

import java.util.List;

public class AddressAdapterNew extends BaseQuickAdapter<GaodePoiInfo,BaseViewHolder>{
    private ClickItem clickItem;

    public AddressAdapterNew(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GaodePoiInfo item) {
        // With an address, the name and the address fill the two-line fields and the single-line
        // field is hidden. Without one, the two-line fields are cleared so a recycled row shows no
        // stale text, and the name alone goes in the single line.
        if(!TextUtils.isEmpty(item.getAddress())){
            helper.setText(R.id.tv_item_address, item.getName());
            helper.setVisible(R.id.tv_address,false);
            helper.setText(R.id.tv_item_detail_address, item.getAddress());
        }else{
            helper.setText(R.id.tv_item_address, "");
            helper.setText(R.id.tv_item_detail_address, "");
            helper.setVisible(R.id.tv_address,true);
            helper.setText(R.id.tv_address, item.getName());
        }

        MyGridView gridView = helper.getView(R.id.gv_child_poi);

        // History entries never show sub-places, so the grid is hidden and only the icon differs
        // from a search result.
        if(item.isFlagHistory()){
            helper.setBackgroundRes(R.id.iv_address, R.mipmap.ic_address_used);
            gridView.setVisibility(View.GONE);
        }else{
            helper.setBackgroundRes(R.id.iv_address,R.mipmap.ic_search_address);
            //*** 每一个POI数量限制 ***
            if (helper.getPosition() < 5) {
                if (item.getSubPoi() != null && item.getSubPoi().size() > 0) {
                    gridView.setVisibility(View.VISIBLE);
                    gridView.setAdapter(new MyGridViewAdapter(WEApplication.getInstance(), item.getSubPoi()));
                } else {
                    gridView.setVisibility(View.GONE);
                }

                // A tap changes the bound item in place: a sub-place "Gate 2" under "Station"
                // turns the name into "Station-Gate 2" and the location into the sub-place's
                // converted coordinates, and then the item is passed on. clickItem must be set
                // before any cell is tapped.
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        SubPoi bean = item.getSubPoi().get(position);
                        item.setName(item.getName() + "-" +  bean.getSubName());
                        item.setLocation(AMapUtil.getInstance().convertToLatLng(bean.getLatLonPoint()));
                        clickItem.clickChild(item);
                    }
                });
            } else {
                gridView.setVisibility(View.GONE);
            }
        }
    }


    public void setClickItem(ClickItem clickItem){
        this.clickItem = clickItem;
    }

    public interface ClickItem{
        void clickChild(GaodePoiInfo itemInfo);
    }


    /**
     * Plain grid adapter that reuses cell views through a Holder stored in each view's tag.
     */
    class MyGridViewAdapter extends BaseAdapter {
        /**
         * 上下文
         */
        Context context;

        private List<SubPoi> list;

        class Holder {
            TextView content;
        }

        public MyGridViewAdapter(Context context, List<SubPoi> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            // Caps the grid at six cells: eight sub-places give 6, four give 4.
            return list.size() <= 6 ? list.size() : 6;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Holder holder;
            // A new cell is inflated and tagged only when no recycled view is passed in, because a
            // recycled view already carries its Holder.
            if (view == null) {
                holder = new Holder();
                view = LayoutInflater.from(context).inflate(R.layout.grid_item, null);
                holder.content = view.findViewById(R.id.textview);
                view.setTag(holder);
            } else {
                holder = (Holder) view.getTag();
            }
            holder.content.setText(list.get(i).getSubName());

            return view;
        }

    }


}
