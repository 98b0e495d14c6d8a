/*
 * Fills each cell of a BaseQuickAdapter list from an Integer action code. The code picks a string
 * resource for tv_content and a mipmap icon, which is drawn above that text with a 7dp gap. Codes
 * 1 to 7 and 11 are handled, and codes 4 and 5 share the ic_evaluate icon and append "  ›" to
 * their labels. Any other code matches no case, so convert sets nothing and a recycled view keeps
 * whatever text and icon it last showed.
 */
package com.brilelin.traveller.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelin.traveller.R;
import com.jess.arms.utils.UiUtils;

public class TitleAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    /**
     * Used only to resolve strings and drawables in convert, and held for the adapter's lifetime.
     */
    private Context context;

    /**
     * layoutResId is the item layout handed to BaseQuickAdapter. It must contain a TextView with
     * id tv_content, because convert looks that view up and uses it as a TextView.
     */
    public TitleAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * BaseQuickAdapter calls this for each bound position. The view is looked up once before the
     * switch so every case can set its top drawable, and every case follows the same steps: set
     * the label, load the icon, size it, set the padding, attach it.
     */
    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        switch (item) {
            case 1:
                helper.setText(R.id.tv_content, context.getString(R.string.contact_customer_service));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_custom_service);
                // setCompoundDrawables draws a drawable with its current bounds, so the bounds are
                // set first to the drawable's minimum width and height. Left at the default empty
                // bounds, the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                // The argument order is left, top, right, bottom, so the icon sits above the label
                // and any drawable on the other sides is cleared.
                tvContent.setCompoundDrawables(null, drawable, null, null);
                break;
            case 2:
                helper.setText(R.id.tv_content, context.getString(R.string.share_trip));
                Drawable drawableShare = context.getResources().getDrawable(R.mipmap.ic_share_travel);
                drawableShare.setBounds(0, 0, drawableShare.getMinimumWidth(), drawableShare.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawableShare, null, null);
                break;
            case 3:
                helper.setText(R.id.tv_content, context.getString(R.string.order_cancel));
                Drawable drawableCacel = context.getResources().getDrawable(R.mipmap.ic_cancel_order);
                drawableCacel.setBounds(0, 0, drawableCacel.getMinimumWidth(), drawableCacel.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawableCacel, null, null);
                break;

            case 4:
                // The evaluation entries add two spaces and a › after the label. Code 5 does the
                // same with a different string and the same icon.
                helper.setText(R.id.tv_content, context.getString(R.string.go_evaluate) + "  ›");
                Drawable drawableGoEvaluate = context.getResources().getDrawable(R.mipmap.ic_evaluate);
                drawableGoEvaluate.setBounds(0, 0, drawableGoEvaluate.getMinimumWidth(), drawableGoEvaluate.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawableGoEvaluate, null, null);
                break;

            case 5:
                helper.setText(R.id.tv_content, context.getString(R.string.see_evaluate) + "  ›");
                Drawable drawableSeeEvaluate = context.getResources().getDrawable(R.mipmap.ic_evaluate);
                drawableSeeEvaluate.setBounds(0, 0, drawableSeeEvaluate.getMinimumWidth(), drawableSeeEvaluate.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawableSeeEvaluate, null, null);
                break;

            case 6:
                helper.setText(R.id.tv_content, context.getString(R.string.order_qr_code));
                Drawable drawableQrcode = context.getResources().getDrawable(R.mipmap.ic_scan_code);
                drawableQrcode.setBounds(0, 0, drawableQrcode.getMinimumWidth(), drawableQrcode.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawableQrcode, null, null);
                break;

            case 7:
                helper.setText(R.id.tv_content, context.getString(R.string.alarm));
                Drawable drawableAlarm = context.getResources().getDrawable(R.mipmap.ic_alarm_bottom);
                drawableAlarm.setBounds(0, 0, drawableAlarm.getMinimumWidth(), drawableAlarm.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawableAlarm, null, null);
                break;

            // Code 11 follows code 7 with no case for 8 to 10. Those values pass through the
            // switch without changing the view.
            case 11:
                helper.setText(R.id.tv_content, context.getString(R.string.pick_addr));
                Drawable drawablePickAddr = context.getResources().getDrawable(R.mipmap.ic_pick_addr);
                drawablePickAddr.setBounds(0, 0, drawablePickAddr.getMinimumWidth(), drawablePickAddr.getMinimumHeight());
                tvContent.setCompoundDrawablePadding(UiUtils.dip2px(7));
                tvContent.setCompoundDrawables(null, drawablePickAddr, null, null);
                break;
        }
    }
}
