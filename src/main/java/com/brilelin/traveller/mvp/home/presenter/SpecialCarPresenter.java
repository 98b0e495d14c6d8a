/*
 * Runs the home screen's update check, advert display and pending-order prompts, turning model
 * results into view calls. An upgrade is offered when the server's version number is higher than
 * the installed one. It is then fetched by DownloadManager, either at once on Wi-Fi or after a
 * mobile-data prompt. downloadAPK streams the file on a worker thread and reports through
 * mHandler, which calls installApk; that method checks the signature, launches the installer and
 * ends the process. Adverts can lead to checkUserIsPay and then getRecentOrder. Popups that arrive
 * while HomeActivity's agreementDialog is set are queued through afterAgreement, and isFirst
 * limits the cover dialog and payment check to the first advert load.
 */
package com.brilelin.traveller.mvp.home.presenter;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.brilelin.traveller.R;
import com.brilelin.traveller.mvp.carpool.entity.AdvertiseBean;
import com.brilelin.traveller.mvp.home.contract.SpecialCarContract;
import com.brilelin.traveller.mvp.home.entity.UserIsPayEntity;
import com.brilelin.traveller.mvp.home.ui.activity.HomeActivity;
import com.brilelin.traveller.mvp.main.entity.AppVersionEntity;
import com.brilelin.traveller.mvp.model.entity.BaseData;
import com.brilelin.traveller.utils.CommonUtil;
import com.brilelin.traveller.utils.PermissionUtils;
import com.brilelin.traveller.utils.UserInfoUtils;
import com.brilelin.traveller.utils.Utils;
import com.brilelin.traveller.utils.WeakHandler;
import com.brilelin.traveller.utils.downloadutils.DownloadManager;
import com.brilelin.traveller.widget.AlertDialog;
import com.brilelin.traveller.widget.HorizontalProgressBarWithNumber;
import com.brilelin.traveller.widget.MaskingDialog;
import com.brilelin.traveller.widget.UpgradePopupWindow;
import com.jess.arms.base.AppManager;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.RxUtils;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped, so one instance serves one screen; its fields are shared between the main
 * thread and the download thread.
 */
@ActivityScope
public class SpecialCarPresenter extends BasePresenter<SpecialCarContract.Model, SpecialCarContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private UpgradePopupWindow mUpgradePopupWindow;
    /**
     * Message codes: the download thread posts them to mHandler, and handleMessage branches on
     * them.
     */
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOADED = 2;
    private static final int DOWNLOAD_FAILED = 3;
    private HorizontalProgressBarWithNumber mProgressBar;
    /**
     * Percentage written by the download thread and read when DOWNLOADING is handled.
     */
    private int progress = 0;
    private View upDateView;
    private MaskingDialog upDateDialog;
    /**
     * Absolute path of the file being downloaded; it is set before any bytes are written, so
     * DOWNLOADED can hand it to installApk.
     */
    private String apkFileAddress;
    /**
     * Bytes, computed as fileSize * 1024 in getLatestVersion; it stays 0 if no successful version
     * check has run before a download.
     */
    private long apkSize = 0;//apk包大小

    String[] index;
    String path = Environment.getExternalStorageDirectory().getPath() + "/apk/" + System.currentTimeMillis() + ".apk";

    /**
     * Content-Length of the current download, used as the divisor for progress.
     */
    private long connContentLength;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the presenter, so these
     * branches run there rather than on the download thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    mProgressBar.setProgress(progress);
                    break;
                // The dialog is dismissed before installApk, because installApk ends the process
                // shortly after launching the installer.
                case DOWNLOADED:
                    if (upDateDialog != null && upDateDialog.isShowing()) {
                        upDateDialog.dismiss();
                    }
                    installApk(apkFileAddress);
                    break;
                case DOWNLOAD_FAILED:
                    UiUtils.makeText("网络异常，请稍后再试!");
                    break;
            }
        }
    };
    /**
     * Only the first showCoverAdvertise call may open the cover dialog or start the payment check;
     * later calls only refresh notices.
     */
    private boolean isFirst = true;
    /**
     * Last link of the chain of actions waiting for the agreement dialog to close; it is null when
     * nothing waits.
     */
    private DialogInterface.OnDismissListener mAgreementDismissListener;

    /**
     * Built by SpecialCarPresenter_Factory with dependencies from Dagger providers.
     */
    @Inject
    public SpecialCarPresenter(SpecialCarContract.Model model, SpecialCarContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the injected references once the screen is destroyed; later callbacks must not rely on
     * them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Failed requests go to mErrorHandler through ErrorHandleSubscriber; an unsuccessful response
     * does nothing.
     */
    public void getLatestVersion() {
        mModel.getLatestVersion()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseData<AppVersionEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(final BaseData<AppVersionEntity> appVersionEntity) {
                        if(appVersionEntity.isSuccess() && null!= appVersionEntity) {
                            final AppVersionEntity versionEntity = appVersionEntity.getData();
                            int fileSize = versionEntity.getFileSize();
                            // fileSize is treated as kilobytes: 15360 gives apkSize 15,728,640.
                            // Both values are also persisted through DataHelper for use elsewhere.
                            apkSize = fileSize * 1024;
                            DataHelper.SetIntergerSF(mApplication,"apkSize",fileSize * 1024);
                            DataHelper.SetIntergerSF(mApplication,"versionCode",versionEntity.getVersionNum());
                            // Only a strictly higher server version offers an upgrade; an equal or
                            // lower one moves on to the view's next dialog.
                            if (DeviceUtils.getVersionCode(mApplication) < versionEntity.getVersionNum()) {
                                // A null agreementDialog means nothing blocks the screen, so the
                                // popup opens now; otherwise it waits for the dialog to be
                                // dismissed.
                                if(((HomeActivity)mRootView.getactivity()).agreementDialog == null) {
                                    //可升级
                                    showUpgradePopupWindow(versionEntity);
                                }else {
                                    afterAgreement(new Runnable() {
                                        @Override
                                        public void run() {
                                            showUpgradePopupWindow(versionEntity);
                                        }
                                    });
                                }
                            }else {
                                mRootView.showNextDialog();
                            }
                        }
                    }
                });
    }

    /**
     * Each call replaces mUpgradePopupWindow, which upgrade and downloadAPK later dismiss. Closing
     * the popup still calls showNextDialog, so the view's dialog sequence goes on.
     */
    public void showUpgradePopupWindow(AppVersionEntity mVersionEntity) {
        UpgradePopupWindow.CallBack callback = new UpgradePopupWindow.CallBack() {

            @Override
            public void upgrade(AppVersionEntity info) {
                mUpgradePopupWindow.dismiss();
                upgradeApp(info);
            }

            @Override
            public void close(AppVersionEntity info) {
                mRootView.showNextDialog();
            }
        };

        mUpgradePopupWindow = new UpgradePopupWindow(mApplication, callback, mVersionEntity);
        Utils.fitPopupWindowOverStatusBar(mUpgradePopupWindow, true);
        mUpgradePopupWindow.show(mRootView.getView());
    }

    /**
     * 升级版本
     *
     * @param info 版本信息
     */
    private void upgradeApp(AppVersionEntity info) {
        // On Wi-Fi the download starts at once; on any other network the user must confirm the
        // data use first.
        if (CommonUtil.isWifi(mApplication)) {
            downloadAPKV2(info.getVersionNum());
        } else {
            //非WiFi时，提示流量消耗
            showWifiHintDialog(info, info.getIsCoerceUpdate());
        }
    }

    /**
     * For example, version 42 gives "passager_42.apk".
     */
    private String getFileName(int versionNum) {
        return "passager" + "_" + versionNum + ".apk";
    }

    /**
     * The URL is the APP_DOMAIN string resource plus the version query. DownloadManager takes over
     * the transfer, and the size is passed as a decimal byte string.
     */
    private void downloadAPKV2(int versionNum) {
        String url = mRootView.getactivity().getString(R.string.APP_DOMAIN) + "/api/AppVersion/DownApk?versionNum=" + versionNum;

        DownloadManager downloadManager = DownloadManager.getInstance(mRootView.getactivity());
        downloadManager
                .setApkName(getFileName(versionNum))
                .setApkUrl(url)
                .setSmallIcon(R.drawable.ic_logo)
                .setApkSize(String.valueOf(apkSize))
                .download();
    }


    /**
     * 显示流量，提示信息
     *
     * @param versionEntity
     * @param isCoerceUpdate 是否强制升级
     */
    private void showWifiHintDialog(final AppVersionEntity versionEntity, final boolean isCoerceUpdate) {
        AlertDialog dialog = new AlertDialog(mRootView.getactivity());
        dialog.builder()
                .setTitle("提示")
                .setCancelable(false)
                .setMsg("当前使用移动网络数据，将消耗" +versionEntity.getFileSize()/1024+ "MB流量，是否下载？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downloadAPKV2(versionEntity.getVersionNum());
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining a forced update closes every activity through UiUtils.killAll;
                // declining an optional one just closes the dialog.
                if (isCoerceUpdate) {
                    UiUtils.killAll();
                }
            }
        }).show();
    }


    /**
     * Needs mUpgradePopupWindow to have been shown, since it is dismissed first. After write
     * permission is granted, a non-cancellable progress dialog appears and a worker thread saves
     * the file under a timestamped name in the external "apk" folder.
     */
    public void downloadAPK(final String uri) {
        PermissionUtils.write(mRootView.getactivity(), new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mUpgradePopupWindow.dismiss();
                upDateView = LayoutInflater.from(mApplication).inflate(R.layout.layout_homefg_progressbar, null);
                mProgressBar = ((HorizontalProgressBarWithNumber) upDateView.findViewById(R.id.id_progressbar01));
                upDateDialog = new MaskingDialog(mRootView.getactivity(), upDateView, true);
                upDateDialog.setCancelable(false);
                upDateDialog.show();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        FileOutputStream fos = null;
                        InputStream is = null;
                        try {
                            URL url = new URL(uri);
                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                            conn.setDoInput(true);
                            conn.connect();
                            connContentLength = conn.getContentLength();
                            is = conn.getInputStream();
                            Log.e("test", connContentLength + "");
                            /*文件储存路径*/
                            File ApkFile = new File(
                                    CommonUtil.checkDirPath(Environment.getExternalStorageDirectory()
                                            .getPath() + "/apk/"), System.currentTimeMillis() + ".apk");

                            // Published before the transfer so the main-thread handler knows which
                            // file to install.
                            apkFileAddress = ApkFile.toString();
                            if (!ApkFile.exists()) {
                                ApkFile.createNewFile();
                            }
                            fos = new FileOutputStream(ApkFile);
                            int count = 0;
                            byte[] buf = new byte[2048];

                            // Each 2048-byte read updates progress and posts DOWNLOADING. For
                            // example, after 4096 of 10240 bytes, progress is 40.
                            while (true) {
                                int numread = is.read(buf);
                                count += numread;
                                progress = (int) (((float) count / connContentLength) * 100);
                                mHandler.sendEmptyMessage(DOWNLOADING);

                                // read returns -1 at end of stream; DOWNLOADED is posted before
                                // the loop ends, so the handler installs the finished file.
                                if (numread <= 0) {
                                    mHandler.sendEmptyMessage(DOWNLOADED);
                                    break;
                                }
                                fos.write(buf, 0, numread);
                                // Each chunk is flushed as soon as it is written, so the file
                                // holds everything read so far.
                                fos.flush();
                            }
                        } catch (Exception e) {
                            //失败
                            mHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                            e.printStackTrace();
                        } finally {
                            // Both streams are closed whether the transfer ended normally or by an
                            // exception; errors while closing are only printed.
                            try {
                                if (fos != null)
                                    fos.close();
                                if (is != null)
                                    is.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }).start();
            }

            // If permission is refused, nothing happens and the upgrade popup stays open.
            @Override
            public void onRequestPermissionFail() {

            }
        });

    }

    /**
     * 安装APK
     *
     * @param filePath
     */
    public void installApk(String filePath) {
        File apkfile = new File(filePath);
        if (!apkfile.exists()) {
            return;
        }
        if (!isSignedAsInstalledApp(apkfile)) {
            apkfile.delete();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0 以上
            Uri apkUri = FileProvider.getUriForFile(mApplication, "com.brilelin.traveller.fileProvider", apkfile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            //Android 7.0 以下
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }
        // NEW_TASK is required because the Application context, not an activity, starts the
        // installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mApplication.startActivity(intent);
        //延迟退出选用handler，用postDelay()延迟多长时间，毫秒
        WeakHandler mh = new WeakHandler();
        // The process ends 500 ms after the installer is launched, so the running app does not
        // stay alive during the replacement.
        mh.postDelayed(new Runnable() {
            public void run() {
                System.exit(0);
            }
        }, 500);
    }

    /**
     * Returns false if the archive cannot be parsed, names another package or carries no
     * signatures. Otherwise Arrays.equals compares its signatures with the installed package's, so
     * their count and order must match. A missing installed package also gives false.
     */
    private boolean isSignedAsInstalledApp(File apkfile) {
        try {
            PackageManager pm = mApplication.getPackageManager();
            String packageName = mApplication.getPackageName();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkfile.getPath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || !packageName.equals(archiveInfo.packageName)
                    || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * A successful response with null data shows nothing; an unsuccessful one shows the server's
     * message.
     */
    public void loadCoverAdvertise(int activityType) {
        mModel.loadCoverAdvertise(activityType)
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseData<List<AdvertiseBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(final BaseData<List<AdvertiseBean>> listBaseData) {
                        if (listBaseData.isSuccess()) {
                            if (listBaseData.getData() != null) {
                                if (((HomeActivity)mRootView.getactivity()).agreementDialog == null) {
                                    showCoverAdvertise(listBaseData.getData());
                                } else {
                                    afterAgreement(new Runnable() {
                                        @Override
                                        public void run() {
                                            showCoverAdvertise(listBaseData.getData());
                                        }
                                    });
                                }
                            }
                        } else {
                            mRootView.showMessage(listBaseData.getMessage());
                        }
                    }
                });
    }

    /** Runs show once the agreement dialog is dismissed, after whatever already waits for it. */
    private void afterAgreement(final Runnable show) {
        // Setting a dismiss listener replaces the dialog's previous one, so the old listener is
        // kept and called first. Actions therefore run in the order they were queued: a version
        // popup queued before adverts appears first. The agreementDialog must be non-null when
        // this is called.
        final DialogInterface.OnDismissListener previousListener = mAgreementDismissListener;
        mAgreementDismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Reset so that a later afterAgreement call starts a new chain instead of
                // re-running finished actions.
                mAgreementDismissListener = null;
                if (previousListener != null) {
                    previousListener.onDismiss(dialogInterface);
                }
                show.run();
                ((HomeActivity)mRootView.getactivity()).agreementDialog = null;
            }
        };
        ((HomeActivity)mRootView.getactivity()).agreementDialog.setOnDismissListener(mAgreementDismissListener);
    }

    /**
     * adType 1 is a cover and 2 is a notice; any other type is dropped. If cover adverts exist,
     * the payment check is skipped. It runs only when there are none and the stored user has a
     * non-empty phone.
     */
    private void showCoverAdvertise(List<AdvertiseBean> data) {
        List<AdvertiseBean> coverData = new ArrayList<>();
        List<AdvertiseBean> noticeData = new ArrayList<>();
        for (AdvertiseBean datum : data) {
            if (1 == datum.getAdType()) {
                coverData.add(datum);
            } else if (2 == datum.getAdType()) {
                noticeData.add(datum);
            }
        }
        if (coverData.size() > 0) {
            if (isFirst) {
                mRootView.showCoverAdvertiseDialog(coverData);
            }
        } else {
            if (isFirst) {
                if (UserInfoUtils.getInstance().getInfo(mRootView.getactivity()) != null) {
                    if (!TextUtils.isEmpty(UserInfoUtils.getInstance().getInfo(mRootView.getactivity()).getPhone())) {
                        checkUserIsPay();
                    }
                }
            }
        }
        // Cleared after the first call whichever branch ran, so repeat loads never reopen the
        // cover dialog or repeat the check.
        isFirst = false;
        // Called even with an empty list, so a later load with no notices updates the notice view
        // as well.
        mRootView.showNoticeAdvertiseView(noticeData);
    }


    /**
     * The warning dialog needs both a successful response and a non-null map; anything else is
     * ignored.
     */
    public void getRecentOrder() {
        mModel.getRecentOrder()
                .compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseData<Map<String, String>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<Map<String, String>> data) {
                        if (data.isSuccess() && data.getData() != null) {
                            mRootView.showOrderWarnDialog(data.getData());
                        }
                    }
                });
    }

    /**
     * If the server reports an existing record, the booking id goes to the view. In every other
     * case, including an unsuccessful response, getRecentOrder runs instead, so at most one of the
     * two prompts is shown.
     */
    public void checkUserIsPay() {
        mModel.checkUserIsPay().compose(RxUtils.applySchedulers(mRootView, false))
                .subscribe(new ErrorHandleSubscriber<BaseData<UserIsPayEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseData<UserIsPayEntity> baseData) {
                        if (baseData.isSuccess() && baseData.getData().isIsExist()) {
                            mRootView.showCheckUserIsPay(baseData.getData().getBookingId());
                        } else {
                            getRecentOrder();
                        }
                    }
                });
    }
}
