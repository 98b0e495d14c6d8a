/*
 * Lists wallet transactions. convert formats the creation time with a fixed pattern, then setData
 * picks the title, sign and color from the operation type. Types 1 and 3 add money and use the
 * neutral color, while types 2 and 4 subtract and use the red color.
 */
package com.brilelin.traveller.mvp.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.model.entity.response.MoneyBagDetails;
import com.brilelin.traveller.utils.PriceUtil;
import com.brilelin.traveller.utils.TimerUtils;

public class MoneyBagDetailAdapter extends BaseQuickAdapter<MoneyBagDetails, BaseViewHolder> {


    private Context mContext;
    /**
     * Time pattern for each row: year/month/day hours:minutes.
     */
    private String format="yyyy/MM/dd HH:mm";


    public MoneyBagDetailAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBagDetails item) {
        helper.setText(R.id.tv_time, TimerUtils.getDateFormat(item.getCdt(),format));
        setData(helper, item);
    }


    public void setData(BaseViewHolder helper, MoneyBagDetails data) {
        // Maps 1 to top-up, 2 to withdrawal, 3 to refund and 4 to payment. For example, type 2
        // with order number 123 shows the title 订单123提现 and a minus sign before the formatted
        // price. Any other type matches no case, so the title and price keep whatever the recycled
        // row last showed.
        switch (data.getOperationType()) {
            case 1:
                helper.setText(R.id.tv_title, "充值");
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_2b2b2b));
                helper.setText(R.id.tv_price, "+" + PriceUtil.getPrecent(data.getPrice()));
                break;
            case 2:
                // Here and in cases 3 and 4, a missing order number makes the title fall back to
                // the bare operation name.
                if (data.getOrderNo() != null) {
                    helper.setText(R.id.tv_title, "订单" + data.getOrderNo() + "提现");
                } else {
                    helper.setText(R.id.tv_title, "提现");
                }
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.red_bright));
                helper.setText(R.id.tv_price, "-" + PriceUtil.getPrecent(data.getPrice()));
                break;
            case 3:
                if (data.getOrderNo() != null) {
                    helper.setText(R.id.tv_title, "订单" + data.getOrderNo() + "退款");
                } else {
                    helper.setText(R.id.tv_title, "退款");
                }
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.color_2b2b2b));
                helper.setText(R.id.tv_price, "+" + PriceUtil.getPrecent(data.getPrice()));
                break;
            case 4:
                if (data.getOrderNo() != null) {
                    helper.setText(R.id.tv_title, "订单" + data.getOrderNo() + "支付");
                } else {
                    helper.setText(R.id.tv_title, "支付");
                }
                helper.setTextColor(R.id.tv_price,mContext.getResources().getColor(R.color.red_bright));
                helper.setText(R.id.tv_price, "-" + PriceUtil.getPrecent(data.getPrice()));
                break;

        }

    }
}
