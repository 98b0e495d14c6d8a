/*
 * Shows comment tags as selectable chips, styling each one by its flag and reporting taps through
 * the base adapter's child-click mechanism.
 */
package com.brilelin.traveller.mvp.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.my.entity.CommentTag;

public class EstimateAdapter extends BaseQuickAdapter<CommentTag,BaseViewHolder> {
    private Context mContext;
    public EstimateAdapter(int layoutResId,Context context) {
        super(layoutResId);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentTag item) {
        helper.setText(R.id.tv_estimate_reason, item.getTag());
        // Registers the chip as a clickable child, so taps reach the host's item-child-click
        // listener instead of a plain item click.
        helper.addOnClickListener(R.id.tv_estimate_reason);
        // A true flag gets the selected background and text color and false gets the unselected
        // pair; both branches are needed because recycled views keep the previous styling.
        if(item.isType()){
            helper.setBackgroundRes(R.id.tv_estimate_reason,R.drawable.red_balance_4_shap);
            helper.setTextColor(R.id.tv_estimate_reason,mContext.getResources().getColor(R.color.word_toolbar_select));
        }else{
            helper.setBackgroundRes(R.id.tv_estimate_reason,R.drawable.btn_write_un_select);
            helper.setTextColor(R.id.tv_estimate_reason,mContext.getResources().getColor(R.color.login_edit));
        }
    }
}
