/*
 * RecyclerView adapter over a list of AdvertiseBean, where each row shows a title and a cover
 * image loaded with Glide. The list is held by reference, and a null list shows zero rows. Clicks
 * go to the hosting WEActivity's toHtml.
 */
package com.brilelin.traveller.mvp.home.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页底部广告列表: 点击外链打开网页, 否则打开H5详情
 */
public class BottomAdvertAdapter extends RecyclerView.Adapter<BottomAdvertAdapter.ViewHolder> {
    private Context mContext;
    private List<AdvertiseBean> mData;

    public BottomAdvertAdapter(Context context, List<AdvertiseBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bottom_advert, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AdvertiseBean bean = mData.get(position);
        holder.tvTitle.setText(bean.getAdTitlt());
        // The cover path is appended directly to the APP_DOMAIN string resource, with no separator
        // added between them.
        Glide.with(mContext).load(mContext.getString(R.string.APP_DOMAIN) + bean.getAdCover()).into(holder.ivCover);
        // A new listener is set on every bind, so a recycled row always opens the link of the bean
        // it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // mContext must be a WEActivity, or the cast fails at click time. TextUtils.isEmpty
            // treats null and empty alike, so either one falls back to ContentLink.
            @Override
            public void onClick(View v) {
                ((WEActivity) mContext).toHtml(TextUtils.isEmpty(bean.getExternalLinks()) ? bean.getContentLink() : bean.getExternalLinks());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        ViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_cover);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
