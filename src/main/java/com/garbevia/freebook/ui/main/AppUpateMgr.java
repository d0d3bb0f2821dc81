/*
 * Downloads an APK through the system DownloadManager and opens the installer when the download
 * finishes. The constructor registers an ApkInstallReceiver for download-complete and
 * package-replaced broadcasts, so unregister must be called before the context is discarded.
 * startDownload deletes any earlier file at a fixed path in the public Downloads folder and
 * enqueues the request. When the completion broadcast arrives, the receiver notifies the callback
 * and then opens the install screen for the file at that same path.
 */
package com.garbevia.freebook.ui.main;

import app.util.StringUtils2;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;

import java.io.File;


public class AppUpateMgr {
    public UpdateCallback callback;
    public ApkInstallReceiver installReceiver;
    public Context mContext;

    public interface UpdateCallback {
        void onDownloadComplete();

        void onPackageReplaced();
    }

    public class ApkInstallReceiver extends BroadcastReceiver {

        /**
         * Uses the id only to check that DownloadManager has a finished file for it. The installer
         * intent is built from the fixed Downloads path that startDownload writes to.
         */
        private void installApk(Context context, long downloadApkId) {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            Uri downloadFileUri = downloadManager.getUriForDownloadedFile(downloadApkId);
            if (downloadFileUri != null) {
                Log.d("DownloadManager", downloadFileUri.toString());
                File file = new File(StringUtils2.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()), File.separator, "huoshanbook.apk"));
                Intent install = new Intent(Intent.ACTION_VIEW);
                // From API 24 a file Uri cannot be passed to another app, so the file is shared
                // through FileProvider with a read grant. Older versions use a plain file Uri and
                // add NEW_TASK because the context here need not be an Activity.
                if (Build.VERSION.SDK_INT >= 24) {
                    install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    install.setDataAndType(FileProvider.getUriForFile(AppUpateMgr.this.mContext,"com.jiubang.freebook.fileprovider", file), "application/vnd.android.package-archive");
                } else {
                    install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(install);
                return;
            }
            Log.e("DownloadManager", "download error");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The callback runs before the install attempt, even if that attempt then fails.
            if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                if (AppUpateMgr.this.callback != null) {
                    AppUpateMgr.this.callback.onDownloadComplete();
                }
                // A missing id extra yields -1, for which DownloadManager returns no Uri, so
                // installApk logs an error instead of installing.
                installApk(context, intent.getLongExtra("extra_download_id", -1));
            } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED) && AppUpateMgr.this.callback != null) {
                AppUpateMgr.this.callback.onPackageReplaced();
            }
        }
    }

    public AppUpateMgr(Context context, UpdateCallback callback) {
        this.mContext = context;
        this.callback = callback;
        this.installReceiver = new ApkInstallReceiver();
        // Both actions share one filter and one receiver, which stays registered for the life of
        // this object until unregister is called.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        filter.addCategory("android.intent.category.DEFAULT");
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        this.mContext.registerReceiver(this.installReceiver, filter);
    }

    public void unregister() {
        this.mContext.unregisterReceiver(this.installReceiver);
    }

    public long startDownload(String link, String title, String description) {
        File file = new File(StringUtils2.concat(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()), File.separator, "huoshanbook.apk"));
        // Clears a leftover file so the new download lands at the exact path that installApk later
        // opens.
        if (file.exists()) {
            file.delete();
        }
        DownloadManager downloadManager = (DownloadManager) this.mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(link));
        request.setAllowedNetworkTypes(2);
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "huoshanbook.apk");
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        // Returns the download id, which the completion broadcast later carries back to the
        // receiver as its extra.
        return downloadManager.enqueue(request);
    }
}
