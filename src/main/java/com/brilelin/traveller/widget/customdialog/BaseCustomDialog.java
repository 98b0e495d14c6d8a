/*
 * Dialog whose style, layout, outside-touch cancel, gravity and width come from a Builder. Builder
 * calls must go in order: view(layoutRes) inflates the layout, so addViewOnclick before it hits a
 * null view, and build() applies everything to the window. The width is given in dp and converted
 * at once through Utils.dip2px. Without a width the dialog spans the full width, and its height
 * always wraps its content.
 */
package com.brilelin.traveller.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.brilelin.traveller.utils.Utils;

/**
 * 按布局建的对话框: 样式、布局、各控件点击、位置和宽度由 Builder 给出
 */
public class BaseCustomDialog extends Dialog {

    private BaseCustomDialog(Builder builder) {
        super(builder.context, builder.style);
        setContentView(builder.view);
        setCanceledOnTouchOutside(builder.cancelTouchout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = builder.gravity;
        // A width of zero or less, the default when widthdp is never called, gives MATCH_PARENT.
        lp.width = builder.width > 0 ? builder.width : WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public static class Builder {
        private final Context context;
        /**
         * Stays 0 unless style() is called, and the platform Dialog treats a zero theme as its
         * default dialog theme.
         */
        private int style;
        private boolean cancelTouchout;
        private View view;
        /**
         * The dialog is centred unless gravity() says otherwise.
         */
        private int gravity = Gravity.CENTER;
        private int width;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        public Builder view(int layoutRes) {
            view = LayoutInflater.from(context).inflate(layoutRes, null);
            return this;
        }

        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // Throws a NullPointerException if the id is not in the inflated layout, because
            // findViewById then returns null.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder widthdp(int dp) {
            width = Utils.dip2px(context, dp);
            return this;
        }

        public BaseCustomDialog build() {
            return new BaseCustomDialog(this);
        }
    }
}
