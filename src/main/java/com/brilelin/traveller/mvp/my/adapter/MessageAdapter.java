/*
 * Lists messages, binding each row's title, content and creation time and showing a marker only
 * for unread ones. All three constructors just pass the layout and/or data to the base adapter.
 */
package com.brilelin.traveller.mvp.my.adapter;

import com.brilelin.traveller.R;
import com.brilelin.traveller.utils.TimerUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelin.traveller.mvp.my.entity.MessageResponse;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageResponse.Items, BaseViewHolder> {
    public MessageAdapter(int layoutResId, List<MessageResponse.Items> data) {
        super(layoutResId, data);
    }

    public MessageAdapter(List<MessageResponse.Items> data) {
        super(data);
    }

    public MessageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResponse.Items item) {
        // The creation time is formatted as year-month-day hours:minutes. v_unread is visible
        // exactly when isRead is false, so rebinding after a message is marked read hides the
        // marker.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimerUtils.getDateFormat(item.getCdt(), "yyyy-MM-dd HH:mm"))
                .setVisible(R.id.v_unread, !item.isRead());

    }
}
