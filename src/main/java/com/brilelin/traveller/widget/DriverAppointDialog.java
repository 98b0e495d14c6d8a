/*
 * Lets the user enter a driver number, remove the one already set, tick a checkbox and edit a
 * service id. Builder.create() is the only way in: it hands the text and two listeners to the
 * private constructor, which inflates the layout and takes the current number from the text after
 * its last line break. Confirm passes the trimmed input to its listener and leaves the dialog
 * open. Tapping the current number passes it to the delete listener, and the negative button
 * closes the dialog.
 */
package com.brilelin.traveller.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.brilelin.traveller.R;

/**
 * 指定司机: 输入司机工号确认, 或删除已指定的司机; 勾选"司机不可用时允许其他司机接单", 填写服务编号
 */
public class DriverAppointDialog extends Dialog implements View.OnClickListener {
    private final EditText etCode;
    private final TextView tvCode;
    private final CheckBox cbAllowOther;
    private final EditText etServiceId;
    private final Builder builder;
    private String code;

    private DriverAppointDialog(Builder builder) {
        super(builder.context, R.style.AlertDialogStyle);
        this.builder = builder;
        setContentView(R.layout.widget_dialog_driver_appoint);
        etCode = (EditText) findViewById(R.id.et_driver_code);
        tvCode = (TextView) findViewById(R.id.tv_driver_code);
        cbAllowOther = (CheckBox) findViewById(R.id.cb_allow_other);
        etServiceId = (EditText) findViewById(R.id.et_service_id);
        findViewById(R.id.tv_dialog_negative).setOnClickListener(this);
        findViewById(R.id.tv_dialog_positive).setOnClickListener(this);
        tvCode.setOnClickListener(this);
        // 调用方传入"指定司机\n工号"形式的文字, 换行后是已指定的工号
        String text = builder.driverCode == null ? "" : builder.driverCode;
        int i = text.lastIndexOf('\n');
        // "Driver\n 1024 " gives "1024"; text with no line break, or a null driverCode, gives an
        // empty number.
        code = i < 0 ? "" : text.substring(i + 1).trim();
        tvCode.setText(getContext().getString(R.string.widget_driver_code_delete, code));
        // An empty number hides the delete view, so the delete listener cannot fire without a
        // parsed number.
        tvCode.setVisibility(code.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_dialog_positive) {
            if (builder.listener != null) {
                builder.listener.onClickConfirmBtn(etCode.getText().toString().trim());
            }
        } else if (id == R.id.tv_driver_code) {
            if (builder.deleteListener != null) {
                // Sends the number parsed at creation, even if the listener has since changed the
                // view's text.
                builder.deleteListener.onClickDeleteBtn(code, tvCode);
            }
        } else {
            // The only other view registered here is the negative button, so this branch closes
            // the dialog from that button.
            dismiss();
        }
    }

    public void setCheckEnable(boolean enable) {
        cbAllowOther.setChecked(enable);
    }

    public boolean getCheckEnable() {
        return cbAllowOther.isChecked();
    }

    public void setServiceID(String serviceID) {
        etServiceId.setText(serviceID);
    }

    /**
     * The value is trimmed, so input of only spaces reads as an empty string.
     */
    public String getServiceID() {
        return etServiceId.getText().toString().trim();
    }

    public static class Builder {
        private final Context context;
        private String driverCode;
        private OnClickConfirmBtnListener listener;
        private OnClickDeleteListener deleteListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDriverCode(String driverCode) {
            this.driverCode = driverCode;
            return this;
        }

        public Builder setListener(OnClickConfirmBtnListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeleteListener(OnClickDeleteListener deleteListener) {
            this.deleteListener = deleteListener;
            return this;
        }

        public DriverAppointDialog create() {
            return new DriverAppointDialog(this);
        }
    }

    public interface OnClickConfirmBtnListener {
        void onClickConfirmBtn(String input);
    }

    public interface OnClickDeleteListener {
        void onClickDeleteBtn(String input, TextView mTvCode);
    }
}
