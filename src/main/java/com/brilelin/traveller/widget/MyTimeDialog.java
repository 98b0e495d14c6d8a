package com.brilelin.traveller.widget;

/**
 * 时间选择回调, 由 TimeNewDialog 调用
 */
public class MyTimeDialog {

    public interface ItemCallBack {
        void setTime(long time);
    }
}
