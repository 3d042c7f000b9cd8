/*
 * Downloads an APK with the system DownloadManager into the app's external Downloads files
 * directory. When the matching completion broadcast arrives and the download reports success, it
 * opens the package installer on the file. upgrade enqueues the request, stores its id in the
 * shared downloadId field and registers a one-shot receiver on the Application.
 */
package com.pelvebex.base.utils;

import android.app.Application;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import java.io.File;

/**
 * 应用升级：用 DownloadManager 下载安装包，下载完成后打开安装界面
 */
public class AppUpgradeUtils {

    private static final AppUpgradeUtils instance = new AppUpgradeUtils();

    /**
     * Holds only the latest enqueued id, and every receiver still registered compares against it.
     * After a second upgrade call, the first download's completion is ignored.
     */
    private long downloadId = -1;

    public static AppUpgradeUtils getInstance() {
        return instance;
    }

    public void upgrade(String url) {
        Application app = ContextUtils.getApp();
        final File apk = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "upgrade.apk");
        // Clears the previous package so the new download can use the same fixed file name.
        if (apk.exists()) {
            apk.delete();
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setTitle(AppUtils.getAppName(AppUtils.getAppPackageName()))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationUri(Uri.fromFile(apk));
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = manager.enqueue(request);
        // The completion broadcast comes from the system download service outside the app, hence
        // RECEIVER_EXPORTED.
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // Unregisters on the first matching broadcast, before the status check, so a
                // failed download also stops the listening.
                context.unregisterReceiver(this);
                if (!isDownloadSuccessful(manager, downloadId)) {
                    return;
                }
                install(context, apk);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }

    private boolean isDownloadSuccessful(DownloadManager manager, long id) {
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id));
        if (cursor == null) {
            return false;
        }
        try {
            // False when the query has no row for the id or when its status is anything but
            // successful.
            return cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        } finally {
            cursor.close();
        }
    }

    private void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(UriUtils.file2Uri(apk), "application/vnd.android.package-archive");
        // NEW_TASK is required because this context is not an Activity. The read grant lets the
        // installer open the Uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
