/*
 * Builds a bottom-anchored, full-width dialog from the dialog_home_toast layout. It closes when
 * tv_know or rl_close is clicked or when the user touches outside it. All setup runs in the
 * constructor, and the caller chooses the theme.
 */
package com.brilelin.traveller.widget.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilelin.traveller.R;

public class HomeToastDialog extends Dialog {

    private TextView tv_know;
    private Context context;
    private RelativeLayout rl_content,rl_close;


    public HomeToastDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        init();
    }

    private void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_toast, null, false);
        setContentView(view);
        tv_know = view.findViewById(R.id.tv_know);
        rl_content = view.findViewById(R.id.rl_content);
        rl_close = view.findViewById(R.id.rl_close);

        setCanceledOnTouchOutside(true);
        // The window attributes are changed after setContentView. The dialog spans the screen
        // width at the bottom, while its height follows the content (WRAP_CONTENT).
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

        // Both click targets only dismiss the dialog, and nothing is reported back to the caller.
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

}
