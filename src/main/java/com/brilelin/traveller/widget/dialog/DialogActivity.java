/*
 * Hosts one-off popups chosen by the extras of the intent that started it: a push payload handed
 * to the presenter, an upgrade popup, a server-described dialog with up to two buttons, and an
 * unpaid cancellation-fee notice. initData checks each extra on its own, so one intent can trigger
 * several of them. Most button handlers dismiss the dialog, finish the activity and then route
 * onward through resoverFrameButton or toHtml. mPresenter, used by initData and the click handler,
 * is injected in setupActivityComponent.
 */
package com.brilelin.traveller.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.brilelin.traveller.R;
import com.brilelin.traveller.common.AppComponent;
import com.brilelin.traveller.common.WEActivity;
import com.brilelin.traveller.mvp.main.entity.AppVersionEntity;
import com.brilelin.traveller.mvp.model.entity.BasePushData;
import com.brilelin.traveller.mvp.model.entity.httpcode499.EventData;
import com.brilelin.traveller.mvp.ordertransfer.ui.OrderTransferActivity;
import com.brilelin.traveller.mvp.specialdetailnew.ui.SpecialDetailNewActivity;
import com.brilelin.traveller.mvp.webview.WebShareJsActivity;
import com.brilelin.traveller.mvp.webview.WebShareTbsJsActivity;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.Utils;
import com.brilelin.traveller.utils.downloadutils.DownloadManager;
import com.brilelin.traveller.widget.AlertDialog;
import com.brilelin.traveller.widget.UpgradePopupWindow;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.util.List;
import java.util.Map;

public class DialogActivity extends WEActivity<DialogPresenter> implements DialogContract.View {

    private View view;

    private UpgradePopupWindow mUpgradePopupWindow;

    /**
     * URL and BOOKING are the values matched against a button's "Type" entry in
     * resoverFrameButton; "Url" is also the key that entry's link is read from.
     */
    public static final String URL = "Url";

    /**
     * 类型：Booking  TO Booking Details
     */
    public static final String BOOKING = "Booking";


    /**
     * Builds a fresh component for each activity instance, with this activity as the view, and
     * injects mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDialogComponent.builder()
                .appComponent(appComponent)
                .dialogModule(new DialogModule(this))
                .build()
                .inject(this);
    }


    @Override
    protected View initView() {
        // The root view is kept in a field because the upgrade popup is later shown against it.
        view = LayoutInflater.from(this).inflate(R.layout.activity_dialog, null, false);
        return view;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A push payload has its show flag cleared first, then the presenter stores it and runs
        // its display logic on it.
        if(intent.getSerializableExtra("data") != null){
            BasePushData mBasePushData = (BasePushData)getIntent().getSerializableExtra("data");
            mBasePushData.setShowFlag(false);
            mPresenter.setmBasePushDataList(mBasePushData);
            mPresenter.dialogShowLogic(mBasePushData);

        }

        if(intent.getSerializableExtra("update") != null){
            AppVersionEntity appVersionEntity = (AppVersionEntity)getIntent().getSerializableExtra("update");
            showUpgradePopupWindow(appVersionEntity);
        }

        // "frame400" carries an EventData whose data map supplies the message under "Text" and
        // whose button list supplies the dialog's buttons.
        if(intent.getSerializableExtra("frame400") != null){

            EventData eventData = (EventData)intent.getSerializableExtra("frame400");
            CommonDialog dialog = new CommonDialog(this);
            dialog.setMessage(eventData.getEventData().getData().get("Text"));
            List<EventData.Button> list = eventData.getEventData().getButtons();
            if(list == null||list.size()==0){

            }else{
                // Each button of type "OK" sets the positive button and each of type "Close" sets
                // the negative one; other types are skipped. The setters run in list order, so if
                // two buttons share a type, the later one's text and listener win.
                for (int i = 0; i <list.size() ; i++) {
                    if(list.get(i).getButtonType().equals("OK")){
                        dialog.setPositive(list.get(i).getButtonText());
                        // The loop index is copied into an effectively final variable so the
                        // listener can later look up this exact button's data map.
                        int finalI = i;
                        dialog.setOnPositiveClick(new CommonDialog.OnPositiveClick() {
                            @Override
                            public void onPositiveClick() {
                                // The dialog is dismissed and the activity finished before
                                // routing, so the target screen opens with the dialog already
                                // gone.
                                dialog.dismiss();
                                finish();
                                resoverFrameButton(list.get(finalI).getData());
                            }
                        });
                    }
                    if(list.get(i).getButtonType().equals("Close")){
                        int finalI = i;
                        dialog.setNegtive(list.get(i).getButtonText());
                        dialog.setOnNegtiveClick(new CommonDialog.OnNegtiveClick() {
                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                                finish();
                                resoverFrameButton(list.get(finalI).getData());
                            }
                        });
                    }
                }
            }
            // Shows the dialog 500 ms later, and only if the activity is not already finishing by
            // then, for example after a tap on the root area closed it.
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    if(!isFinishing()){
                        dialog.show();
                    }
                }

            }, 500);




        }

        // "bid" is the booking id that the unpaid-fee dialog's view button passes on.
        if (intent.getStringExtra("bid")!=null){
            String bid = intent.getStringExtra("bid");
            showNotPayDialog(bid);
        }


    }

    /**
     * Routes on the map's "Type" entry. For {"Type":"Booking","BookingId":"42"},
     * OrderTransferActivity opens with "42". For Type "Url", the "Url" value opens in a web page.
     * A null map, a missing Type or any other Type does nothing.
     */
    public void resoverFrameButton(Map<String, String> data){
        if(data!=null && data.get("Type")!=null){
            switch (data.get("Type")){
                case BOOKING:
                    String bookingId = data.get("BookingId");
                    Intent intent = new Intent(this, OrderTransferActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(OrderTransferActivity.BOOKINGID,bookingId);
                    startActivity(intent);
                    break;
                case URL:
                    toHtml(data.get("Url"));
                    break;
            }
        }

    }

    @Override
    protected void nodataRefresh() {

    }

    @Override
    public void toHtml(String href) {
        // On API level 29 (Q) and above the link opens in WebShareJsActivity, below that in
        // WebShareTbsJsActivity. Both receive it under "key_url" and are started with
        // FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(this, WebShareJsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_url",href);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, WebShareTbsJsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("key_url",href);
            startActivity(intent);
        }
    }

    @OnClick({R.id.ll_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_dialog:
                // The presenter's destroy logic runs only when checkDialogDestroy returns false;
                // otherwise the tap does nothing.
                if (!mPresenter.checkDialogDestroy()) {
                    mPresenter.destroyActivityLogic();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 升级框
     *
     * @param mVersionEntity
     */
    public void showUpgradePopupWindow(AppVersionEntity mVersionEntity) {

        // upgrade dismisses the popup before starting the download, while close only finishes the
        // activity.
        UpgradePopupWindow.CallBack callback = new UpgradePopupWindow.CallBack() {
            @Override
            public void upgrade(AppVersionEntity info) {
                mUpgradePopupWindow.dismiss();
                upgradeApp(info);
            }

            @Override
            public void close(AppVersionEntity info) {
                finish();
            }
        };
        mUpgradePopupWindow = new UpgradePopupWindow(DialogActivity.this, callback, mVersionEntity);
        Utils.fitPopupWindowOverStatusBar(mUpgradePopupWindow, true);


        // Shown 500 ms later, anchored to the inflated root view; unlike the frame400 dialog, this
        // path does not check isFinishing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mUpgradePopupWindow.show(view);
            }

        }, 500);
    }

    /**
     * Downloads at once on Wi-Fi; otherwise it asks first, passing the forced-update flag so that
     * a cancel can close the app.
     */
    private void upgradeApp(AppVersionEntity info) {

        if (CommonUtil.isWifi(mApplication)) {
            downloadAPKV2(info.getDownLoadUrl(), info.getVersionNum());
        } else {
            showWifiHintDialog(info, info.getIsCoerceUpdate());
        }
    }

    /**
     * For example, versionNum 25 gives "passager_25.apk".
     */
    private String getFileName(int versionNum) {
        return "passager_" + versionNum + ".apk";
    }

    /**
     * The download URL is the APP_DOMAIN string resource plus the version query; for version 25 it
     * ends in /api/AppVersion/DownApk?versionNum=25. The apk size comes from the stored "apkSize"
     * integer and is passed on as text.
     */
    private void downloadAPKV2(String path, int versionNum) {
        String serverAppUrl = getString(R.string.APP_DOMAIN) + "/api/AppVersion/DownApk?versionNum=" + versionNum;
        DownloadManager manager = DownloadManager.getInstance(this);
        int apkSize = DataHelper.getIntergerSF(this, "apkSize");
        manager.setApkName(getFileName(versionNum)).setApkUrl(serverAppUrl).setSmallIcon(R.drawable.ic_logo).
                setApkSize(String.valueOf(apkSize)).download();
    }


    /**
     * 提示使用移动网络数据更新提示
     */
    private void showWifiHintDialog(AppVersionEntity versionEntity, boolean isCoerceUpdate) {
        AlertDialog alertDialog = new AlertDialog(DialogActivity.this);
        // The alert cannot be cancelled, so the user has to press a button. The figure in the
        // message is getFileSize() / 1024 in integer division; for example, 20480 shows as 20.
        alertDialog.builder().setTitle("提示")
                .setCancelable(false)
                .setMsg("当前使用移动网络数据，将消耗"
                        + versionEntity.getFileSize() / 1024
                        + "MB流量，是否下载？")
                .setPositiveButton("确认",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                downloadAPKV2(versionEntity.getDownLoadUrl(), versionEntity.getVersionNum());
                            }
                        }).setNegativeButton(
                "取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a forced update, cancelling ends every activity through
                        // UiUtils.killAll; for an optional one, this handler does nothing more.
                        if (isCoerceUpdate) {
                            UiUtils.killAll();
                        }
                    }
                }).show();
    }

    /**
     * The positive button opens SpecialDetailNewActivity with the id under "cancel_booking_id",
     * then dismisses the dialog and finishes the activity. The negative button only dismisses and
     * finishes.
     */
    public void showNotPayDialog(String bid){
        CommonDialog dialog = new CommonDialog(DialogActivity.this);
        String message = "您有一笔取消订单爽约金未支付";
        dialog.setMessage(message).
                setTitle("提示")
                .setSingle(false).
                setPositive("查看订单")
                .setNegtive("关闭").
                setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        Bundle bundle = new Bundle();
                        bundle.putString("cancel_booking_id", bid);
                        startActivity(SpecialDetailNewActivity.class,bundle);
                        dialog.dismiss();
                        finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }


    @Override
    public Activity getActivity() {
        return DialogActivity.this;
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here before any Snackbar is attempted.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
