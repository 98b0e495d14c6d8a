/*
 * Builds a full-width dialog anchored at the bottom of the screen, with share rows whose taps go
 * to CallBack and a two-column list of safety items. Each list item pairs the safe_title string at
 * index i with the i-th of three icons. setOnCallBack must be called before any share row is
 * tapped, since onClick calls the callback directly.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brilelin.traveller.R;
import com.jess.arms.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShareDialog extends Dialog implements View.OnClickListener {

    private CallBack callBack;
    private Context context;

    /**
     * Everything is built once here. The passed theme styles the dialog, and the window attributes
     * are set only after the content view is in place.
     */
    public ShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        super.setContentView(view);

        TextView tv_title = (TextView) view.findViewById(R.id.tv_share_title);

        view.findViewById(R.id.ll_share_wx).setOnClickListener(this);
        view.findViewById(R.id.ll_share_qq).setOnClickListener(this);
        view.findViewById(R.id.ll_share_msg).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);


        // Titles and icons are matched by index, so the safe_title array may hold at most three
        // entries; a fourth would make itemImage.get(i) throw.
        List<String> title = Arrays.asList(context.getResources().getStringArray(R.array.safe_title));
        List<Integer> itemImage = new ArrayList<>();
        itemImage.add(R.mipmap.icon_share_loc);
        itemImage.add(R.mipmap.icon_car_loc);
        itemImage.add(R.mipmap.ic_share_alarm);
        List<ItemTItle> list = new ArrayList<>();
        for (int i = 0; i < title.size(); i++) {
            ItemTItle itemTItle = new ItemTItle();
            itemTItle.setTitle(title.get(i));
            itemTItle.setImage(itemImage.get(i));
            list.add(itemTItle);
        }
        RecyclerView rvTitle = (RecyclerView) view.findViewById(R.id.rv_title);
        // Two columns laid out vertically, so items fill left then right on each row.
        rvTitle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        TitleAdapter titleAdapter = new TitleAdapter(R.layout.item_safe_title, context);
        rvTitle.setAdapter(titleAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.rv_devider_line_alpha));
        rvTitle.addItemDecoration(dividerItemDecoration);
        // Data is supplied after the adapter is attached, and convert then binds each item.
        titleAdapter.setNewData(list);

        tv_title.setText("分享行程给好友\n好友可实时关注行程安全");


        Window dialogWindow = getWindow();
        // Width MATCH_PARENT, height WRAP_CONTENT and bottom gravity make the dialog a bottom
        // sheet spanning the screen width.
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(params);

    }

    /**
     * Cancel dismisses the dialog; the share rows only forward to the callback and leave the
     * dialog open.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_share_wx:
                callBack.ShareToWx();
                break;
            case R.id.ll_share_qq:
                callBack.ShareToQQ();
                break;
            case R.id.ll_share_msg:
                callBack.ShareToMsg();
                break;

        }
    }

    public void setOnCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    class TitleAdapter extends BaseQuickAdapter<ItemTItle, BaseViewHolder> {

        private Context context;

        public TitleAdapter(int layoutResId, Context context) {
            super(layoutResId);
            this.context = context;

        }

        /**
         * setCompoundDrawables uses the drawable's bounds as given, so they are set first to the
         * drawable's minimum size; the icon then sits 4 dp left of the text.
         */
        @Override
        protected void convert(BaseViewHolder helper, ItemTItle item) {
            helper.setText(R.id.tv_content, item.getTitle());
            TextView tvContent = helper.getView(R.id.tv_content);
            Drawable leftDrawable = context.getResources().getDrawable(item.getImage());
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            tvContent.setCompoundDrawablePadding(UiUtils.dip2px(4));
            tvContent.setCompoundDrawables(leftDrawable, null, null, null);

        }
    }


    public interface CallBack {

        void ShareToWx();

        void ShareToQQ();

        void ShareToMsg();
    }

}
