/*
 * Turns push messages into alert dialogs on the view's activity that cannot be dismissed except by
 * their confirm button. dialogShowLogic is the entry point: type 999 leads to a dialog whose
 * confirm exits the app, and type 2000 leads to one whose confirm logs out and closes the view.
 * Pushes can be queued with setmBasePushDataList and then scanned by their show flag.
 * destroyActivityLogic closes the view, and first opens the splash screen when this is the last
 * tracked activity. onDestroy clears the injected collaborators, so the dialog and activity
 * methods must run before it.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Application;
import android.view.View;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.login.ui.SplashActivity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.utils.AppUtils;
import com.brilelin.traveller.widget.AlertDialog;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

@ActivityScope
public class DialogPresenter extends BasePresenter<DialogContract.Model,DialogContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Pushes appended in arrival order, duplicates included; nothing in this class removes an
     * entry, so the scans below see every push ever queued.
     */
    private List<BasePushData> mBasePushDataList = new ArrayList<>();
    @Inject
    public DialogPresenter(DialogContract.Model model, DialogContract.View rootView
            ,RxErrorHandler handler,Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The base presenter keeps the view, and the click handlers below reach it as mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     *  退出登录的对话框提示
     */
    private void exitDialog(BasePushData pushData){
         // The dialog is bound to the view's activity, so the view must still be attached when a
         // push arrives.
         AlertDialog alertDialog  = new AlertDialog(getView().getActivity());
         alertDialog.builder().setTitle(mApplication.getString(R.string.hint))
                .setMsg(pushData.getMessage())
                .setPositiveButton(mApplication.getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {  //Off the account
                        // Logs out through AppUtils with the current activity, then closes this
                        // view.
                        AppUtils.getInstance().exitLogin(mRootView.getActivity());
                        mRootView.killMyself();
                    }
                }).show();
         // These are set after show(); together they leave the confirm button as the only way to
         // close the dialog.
         alertDialog.setCanceledOnTouchOutside(false);//Touching outside does not dismiss
         alertDialog.setCancelable(false);//Click the back button does not get off

    }

    /**
     *  销毁APP
     */
    private void exitAPPDialog(BasePushData pushData){
        AlertDialog alertDialog = new AlertDialog(getView().getActivity());

        alertDialog.builder()
                .setTitle(mApplication.getString(R.string.hint))
                .setMsg(pushData.getMessage())
                .setPositiveButton(mApplication.getString(R.string.confirm), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unlike the logout dialog, this closes nothing on the view itself;
                        // exiting is left entirely to AppUtils.
                        AppUtils.getInstance().exitApp();
                    }
                })
                .show();
        alertDialog.setCanceledOnTouchOutside(false);//Touching outside does not dismiss
        alertDialog.setCancelable(false);//Click the back button does not get off
    }




    /**
     *  推送对话框逻辑
     */
    public void dialogShowLogic(BasePushData pushData){
        // A null push is ignored, and any type other than 999 or 2000 shows nothing.
        if (pushData!=null){
        switch (pushData.getType()){
            case 999:
                exitAPPDialog(pushData);
                break;
            case 2000: //退出登陆
                exitDialog(pushData);
                break;
         }
        }
    }


    /**
     * Receives BasePushData posted on the simple EventBus with tag super_dialog, delivered on the
     * main thread.
     */
    @Subscriber(mode = ThreadMode.MAIN,tag = "super_dialog")
    public void onMessageEvent(BasePushData basePushData){
        switch (basePushData.getType()){
            case 999:

                break;
            default:
                break;
        }
    }


    /**
     *  检查是否有弹框没显示
     */
    private boolean checkDialogShow(){
        // Shows at most one dialog per call, for the first queued push whose show flag is false;
        // for example, flags [shown, unshown, unshown] show index 1 and return true.
        boolean flag = false;
        for (int i = 0 ; i < mBasePushDataList.size();i++){
            if (!mBasePushDataList.get(i).isShowFlag()){ //存在
                dialogShowLogic(mBasePushDataList.get(i));
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     *  检查是否有弹框没显示
     */
   public boolean checkDialogDestroy(){
       // Same scan as checkDialogShow but shows nothing; it returns true as soon as one push has
       // its show flag false, and false for an empty list.
       boolean flag = false;
       for (int i = 0 ; i < mBasePushDataList.size();i++){
           if (!mBasePushDataList.get(i).isShowFlag()){ //存在
               flag = true;
               break;
           }
       }
       return flag;
    }

    /**
     *  检查是否有类型为100的推送
     */
    private  boolean onKeyDownJudge(){
        // True when any queued push has type 100; an empty list gives false.
        boolean flag = false;
        for (int i = 0 ; i < mBasePushDataList.size() ; i++){
            if (mBasePushDataList.get(i).getType() == 100){
                flag = true;
                break;
            }
        }
        return flag;
    }

    public void destroyActivityLogic(){
        // A list size of 1 means this is the only activity AppManager tracks, so the splash screen
        // is started first to leave the app with a screen after this one closes.
        if (mAppManager.getActivityList().size() == 1){
            UiUtils.startActivity(SplashActivity.class);
            getView().killMyself();
        }else {
            getView().killMyself();
        }
    }

    public void setmBasePushDataList(BasePushData basePushData) {
        this.mBasePushDataList.add(basePushData);
    }
}
