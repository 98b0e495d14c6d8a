/*
 * Adds order-screen views on top of the base map activity. It inflates a toolbar and an order
 * detail panel into the containers the base class hands it, then switches that panel between
 * waiting, sharing, completed and cancelled states. After each of the first three switches, the
 * alarm icon is moved up by the panel's height, and so is the complain icon when the route
 * response allows it. It also shows an evaluation dialog, hides the toolbar while that dialog is
 * open, and passes the comment built in submit to the subclass.
 */
package com.brilelin.traveller.mvp.basemap.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gyf.barlibrary.ImmersionBar;
import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.home.entity.CancelBookingDetail;
import com.brilelin.traveller.mvp.model.entity.response.CommentsInfo;
import com.brilelin.traveller.mvp.my.entity.CommentTag;
import com.brilelin.traveller.mvp.payment.entity.RouteStateResponse;
import com.brilelin.traveller.widget.EvaluateDialog;
import com.brilelin.traveller.widget.EvaluatePopWindow;
import com.brilelin.traveller.widget.OrderDetailLayout;
import com.jess.arms.mvp.BasePresenter;

import java.lang.reflect.Field;
import java.util.List;

public abstract  class BaseMapBusinessActivity <P extends BasePresenter> extends BaseMapActivity<P> implements EvaluatePopWindow.CallBack,EvaluateDialog.CallBack {

    protected Toolbar toolbar;

    protected OrderDetailLayout baseLayout;

    /**
     * Set by addToolBar; setToolBarTitle throws a NullPointerException if it is called before
     * that.
     */
    private TextView title;

    protected EvaluateDialog evaluateDialog;

    /**
     * The last route state given to showSpecialLayout or showShareLayout; submit reads the booking
     * ID and DID from it.
     */
    private RouteStateResponse response;



    @Override
    protected void addTopView(RelativeLayout  topView) {
    }

    @Override
    protected void addToolBar(RelativeLayout rl_toolbar) {
        // Inflating with attachToRoot true puts the views into the activity's hierarchy, which
        // findViewById needs to find them on the next lines.
        LayoutInflater.from(this).inflate(R.layout.base_order_toolbar_view, rl_toolbar, true);
        toolbar = (Toolbar)findViewById(R.id.toolbar_tool);
        title = (TextView) findViewById(R.id.tv_toolbar_title);
        // A click anywhere on the toolbar closes the activity.
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


    }

    protected void setToolBarTitle(String s){
        title.setText(s);
    }

    @Override
    protected void addBottomView(RelativeLayout bottomView) {
        LayoutInflater.from(this).inflate(R.layout.base_order_bottom_view, bottomView, true);
        baseLayout = (OrderDetailLayout)findViewById(R.id.base_layout);
    }

    @Override
    protected void statusBarCompat(ImmersionBar mImmersionBar) {
        mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(true)
                .barColor(R.color.white)
                .init();
    }


    /**
     * This method, the geocode callbacks and nodataRefresh are empty, so data loading, geocode
     * results and no-data refreshes are ignored at this level.
     */
    @Override
    protected void initDatas() {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    protected void nodataRefresh() {

    }


    /**
     * 等待用车
     * @param data
     * @param context
     */
    protected void showSpecialLayout(RouteStateResponse data, final Context context){
        this.response=data;
        baseLayout.showSpecialLayout(data,context);

        // Sets the alarm icon's bottom margin to the panel's height, read after the panel switched
        // state. For example, a height of 300 gives a bottom margin of 300 px, so the icon sits
        // just above the panel.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAlarm.getLayoutParams();
        params.setMargins(0,0,0,baseLayout.getViewHeight());
        ivAlarm.setLayoutParams(params);

        // The complain icon appears only when the response allows the complain page, and then gets
        // the same bottom margin; otherwise GONE removes it from layout.
        if(response.isShowComplainPage()){
            ivComplain.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) ivComplain.getLayoutParams();
            param.setMargins(0,0,0,baseLayout.getViewHeight());
            ivComplain.setLayoutParams(param);
        }else {
            ivComplain.setVisibility(View.GONE);
        }
    }

    /**
     * 乘客分享
     * @param data
     * @param context
     */
    protected void showShareLayout(RouteStateResponse data, final Context context){
        this.response=data;
        baseLayout.showShareLayout(data,context);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAlarm.getLayoutParams();
        params.setMargins(0,0,0,baseLayout.getViewHeight());
        ivAlarm.setLayoutParams(params);

        if(response.isShowComplainPage()){
            ivComplain.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) ivComplain.getLayoutParams();
            param.setMargins(0,0,0,baseLayout.getViewHeight());
            ivComplain.setLayoutParams(param);
        }else {
            ivComplain.setVisibility(View.GONE);
        }
    }


    /**
     * 服务完成
     * @param isCommented
     * @param mResponse
     */
    protected void showComplatedLayout( boolean isCommented,RouteStateResponse mResponse){
        // Unlike the other two states, mResponse is not stored in response. A later submit
        // therefore still uses the route state from showSpecialLayout or showShareLayout, or none.
        baseLayout.showCompletedLayout(isCommented,mResponse);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAlarm.getLayoutParams();
        params.setMargins(0,0,0,baseLayout.getViewHeight());
        ivAlarm.setLayoutParams(params);

        if(mResponse.isShowComplainPage()){
            ivComplain.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) ivComplain.getLayoutParams();
            param.setMargins(0,0,0,baseLayout.getViewHeight());
            ivComplain.setLayoutParams(param);
        }else {
            ivComplain.setVisibility(View.GONE);
        }

    }

    /**
     * 取消订单
     * @param data
     */
    protected void showCancelDetail(CancelBookingDetail data) {
        baseLayout.showCancelLayout(data);
        // The complain icon's visibility and margins are left as the previous state set them.
        ivAlarm.setVisibility(View.GONE);
    }


    protected void showEvaluate(List<CommentTag> list){
        // Any earlier dialog reference is dropped and a new dialog is built from the given tags;
        // the earlier one is not dismissed here.
        if(null!=evaluateDialog){
            evaluateDialog =null;
        }
        evaluateDialog = new EvaluateDialog(this, list, R.style.dialogstyle);
        evaluateDialog.setOnCallBack(this);
        evaluateDialog.setListView(5);
        // However the dialog closes, the toolbar slides back in with top_in and becomes visible
        // again.
        evaluateDialog.setOnDismissListener(new DialogInterface.OnDismissListener(){
            @Override
            public void onDismiss(DialogInterface dialog) {
                Animation longAnimation = AnimationUtils.loadAnimation(BaseMapBusinessActivity.this,
                        R.anim.top_in);
                rlToolbar.startAnimation(longAnimation);
                rlToolbar.setVisibility(View.VISIBLE);
            }
        });
        evaluateDialog.show();
        Animation mShowAction =  new TranslateAnimation(0.0f, 0.0f, 0.0f, -500f);
        mShowAction.setDuration(600);
        // The toolbar is hidden with the top_out animation while the dialog is open.
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.top_out);
        rlToolbar.startAnimation(animation);
        rlToolbar.setVisibility(View.GONE);
    }

    protected void dismissPopwindow(){
        if(null!=evaluateDialog){
            evaluateDialog.dismiss();
        }
    }


    /**
     * Closing the dialog without submitting tells the subclass that no comment was made.
     */
    @Override
    public void shutDown() {
        evaluatePopClose(false);
    }

    @Override
    public void submit(String comment,int rate) {
        CommentsInfo commentsInfo = new CommentsInfo();
        // With no stored route state, the CommentsInfo stays empty but is still passed on.
        // isCommentSuccess therefore gets no IDs, text, rate or tags in that case.
        if(null!=response){
            commentsInfo.setBID(response.getBookingID());
            commentsInfo.setDID(response.getDID());
            commentsInfo.setNotes(comment);
            commentsInfo.setRate(rate);
            commentsInfo.setTagIds(evaluateDialog.getTagIds());
        }

        isCommentSuccess(commentsInfo);


    }

    /**
     * Receives the built comment; implementations decide how to send it and how to react.
     */
    protected   abstract void isCommentSuccess(CommentsInfo commentsInfo);

    protected abstract void evaluatePopClose(boolean isCommented);



    public void fitPopupWindowOverStatusBar(boolean needFullScreen) {
        // 只对5.0以上版本有效，让popwindow超出Android系统默认的StatusBar
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {

            try {
                // Sets PopupWindow's private mLayoutInScreen field by reflection. If the field is
                // absent or cannot be accessed, the exception is printed and nothing changes.
                Field mLayoutInScreen = PopupWindow.class.getDeclaredField("mLayoutInScreen");
                mLayoutInScreen.setAccessible(true);
                // The field is written only when evaluateDialog is a PopupWindow instance;
                // otherwise, including when it is null, the method has no effect.
                if (PopupWindow.class.isInstance(evaluateDialog)) {
                    mLayoutInScreen.set(evaluateDialog,needFullScreen);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

}
