/*
 * Serializable holder for two boolean flags, Confirm and Cancel, and a Text string. Both flags
 * start false and Text starts null until their setters are called.
 */
package com.brilelin.traveller.mvp.model.entity.httpcode499;

import java.io.Serializable;

public class FrameEntity implements Serializable {
    private boolean Confirm;
    private boolean Cancel;
    private String Text;

    public boolean isConfirm() {
        return Confirm;
    }

    public void setConfirm(boolean confirm) {
        Confirm = confirm;
    }

    public boolean isCancel() {
        return Cancel;
    }

    public void setCancel(boolean cancel) {
        Cancel = cancel;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }
}
