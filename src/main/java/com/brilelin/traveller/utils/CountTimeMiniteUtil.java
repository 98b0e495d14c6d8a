/*
 * Counts down for a fixed duration and, on each tick, writes the remaining minutes and seconds
 * either into one label or split across four digit views. When time runs out it posts true on
 * time_out if a label was given, and otherwise on time_out_wait_pay.
 */
package com.brilelin.traveller.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 分钟计时器
 */
public class CountTimeMiniteUtil extends CountDownTimer {

    private String format = "HH:mm";
    private TextView mRemainingTimeView;
    private List<TextView> list;

    /**
     * @param millisInFuture  倒计时的时长（毫秒）
     * @param countDownInterval 每隔多少毫秒回调一次
     */
    public CountTimeMiniteUtil(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public CountTimeMiniteUtil(long millisInFuture, long countDownInterval, TextView mRemainingTimeView) {
        super(millisInFuture, countDownInterval);
        this.mRemainingTimeView = mRemainingTimeView;
    }

    public CountTimeMiniteUtil (long millisInFuture, int countDownInterval, List<TextView> list) {

        super(millisInFuture, countDownInterval);
        this.list = list;
    }

    // 这里可以处理计时结束后要做的事
    @Override
    public void onFinish() {

        if(mRemainingTimeView != null){
            EventBus.getDefault().post(true, "time_out");
        }else{
            EventBus.getDefault().post(true, "time_out_wait_pay");
        }

    }

    /*************
     *
     * @param millisUntilFinished 这个参数表示剩余时间
     */
    @Override
    public void onTick(long millisUntilFinished) {

        if (mRemainingTimeView != null) {
            mRemainingTimeView.setText("剩余:" + getTime(millisUntilFinished));
        }

        if(list != null){

            String time = getTime(millisUntilFinished);
            // Indices 0, 1, 4 and 5 pick the minute and second digits from getTime's output:
            // 330000 ms gives 05分钟30秒, so the views show 0, 5, 3, 0. The list must hold at least
            // four views.
            list.get(0).setText(""+time.charAt(0));
            list.get(1).setText(""+time.charAt(1));
            list.get(2).setText(""+time.charAt(4));
            list.get(3).setText(""+time.charAt(5));
        }
    }


    public  String getTime(long remainTime){
        String result="";
        int ss = 1000;
        int mi = ss * 60;
        // Integer division gives whole minutes and the remainder gives seconds, each zero-padded
        // to two digits; 65000 ms yields 01分钟05秒.
        int minute = (int)( remainTime /  mi);
        if (minute < 10){
            result = result + "0"+ minute+"分钟";
        }else {
            result = result + minute + "分钟";
        }
        int second = (int) ((remainTime - minute * 60 * 1000) /  ss);

        if(second < 10){
            result = result +"0"+second+"秒";
        }else{
            result = result +second+"秒";
        }
        return result;
    }



}
