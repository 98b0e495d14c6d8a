/*
 * Downloads one APK over HTTP on a background thread, reports progress in a single notification,
 * and then opens the package installer. A caller gets the shared instance with getInstance, fills
 * name, URL, icon and optional size through the chained setters, then calls download; the setters
 * must come first because the worker thread reads those fields. The downloading flag, set inside
 * the synchronized download method and cleared by the worker when it ends, turns a second call
 * into a no-op while a download runs.
 */
package com.brilelin.traveller.utils.downloadutils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * APK下载：后台线程通过HTTP下载到缓存目录，通知栏显示进度，完成后打开安装界面
 */
public class DownloadManager {

    private static final String CHANNEL_ID = "apk_download";
    /**
     * Every notification reuses this id, so progress, completion and failure replace one another
     * instead of stacking.
     */
    private static final int NOTIFY_ID = 1024;
    /**
     * Created lazily on the first getInstance call; each later call keeps the same instance.
     */
    private static DownloadManager manager;

    private Context context;
    private String apkName;
    private String apkUrl;
    /**
     * Kept as text and used only when it consists solely of digits.
     */
    private String apkSize;
    private int smallIcon;
    private boolean downloading;

    public static DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        // Each call stores the application context of the argument, so the worker thread never
        // holds the caller's Activity.
        manager.context = context.getApplicationContext();
        return manager;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /**
     * @param apkSize 安装包字节数，服务器未返回Content-Length时用于计算进度
     */
    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public synchronized void download() {
        // A call while a download is running returns without starting another.
        if (downloading) {
            return;
        }
        downloading = true;
        // Notification channels exist only from API 26; low importance lets progress updates
        // appear without sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        final File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is named exactly apkName, and an existing file of that name is
                // overwritten by the FileOutputStream.
                File apk = new File(dir, apkName);
                try {
                    downloadTo(apk);
                    Intent install = installIntent(apk);
                    showNotification("下载完成，点击安装", 100, install);
                    // The installer is started right away, and the completion notification keeps
                    // the same intent for a later tap.
                    context.startActivity(install);
                } catch (Exception e) {
                    // The partial file is removed, and -1 shows a failure notification with no
                    // progress bar.
                    apk.delete();
                    showNotification("下载失败", -1, null);
                } finally {
                    // Cleared in finally so that both success and failure allow a new download.
                    downloading = false;
                }
            }
        }).start();
    }

    private void downloadTo(File apk) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(apkUrl).openConnection();
        conn.setConnectTimeout(15000);
        conn.setReadTimeout(30000);
        // Any status other than 200 throws, which sends the worker to the failure path.
        if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new Exception("HTTP " + conn.getResponseCode());
        }
        // getContentLength returns -1 when the length is unknown; then apkSize is used if it is
        // all digits, otherwise total stays non-positive and progress shows 0 throughout.
        long total = conn.getContentLength();
        if (total <= 0 && apkSize != null && apkSize.matches("\\d+")) {
            total = Long.parseLong(apkSize);
        }
        InputStream in = conn.getInputStream();
        OutputStream out = new FileOutputStream(apk);
        try {
            byte[] buf = new byte[8192];
            long count = 0;
            int last = -1;
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                count += n;
                // Capped at 99 while reading so that 100 is left to the completion notification;
                // 4,500,000 of 9,000,000 bytes gives 450,000,000 / 9,000,000 = 50. Multiplying
                // before dividing keeps precision, and long arithmetic keeps the product from
                // overflowing.
                int progress = total > 0 ? (int) Math.min(99, count * 100 / total) : 0;
                // A notification is posted only when the percentage changes, so at most about a
                // hundred updates are sent instead of one per 8 KB buffer.
                if (progress != last) {
                    last = progress;
                    showNotification("正在下载 " + progress + "%", progress, null);
                }
            }
        } finally {
            out.close();
            in.close();
            conn.disconnect();
        }
    }

    private Intent installIntent(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.brilelin.traveller.fileProvider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the intent is started from the application context rather
        // than an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * @param progress 0-100，-1表示不显示进度条
     */
    private void showNotification(String text, int progress, Intent intent) {
        // Posts the single notification: 0 to 99 shows an ongoing progress bar that cannot be
        // swiped away, while 100 and -1 show plain text that is dismissed on tap. setOnlyAlertOnce
        // keeps repeated updates from alerting again, and an intent, when given, becomes the tap
        // action.
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(smallIcon).setContentTitle(apkName).setContentText(text)
                .setOnlyAlertOnce(true).setAutoCancel(progress == 100 || progress < 0);
        if (progress >= 0 && progress < 100) {
            builder.setProgress(100, progress, false).setOngoing(true);
        }
        if (intent != null) {
            // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 and above.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        }
        nm.notify(NOTIFY_ID, builder.build());
    }
}
