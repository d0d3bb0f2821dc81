package com.talnobex.allmodules.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import okhttp3.Call;

import com.talnobex.allmodules.okhttp.OkHttpUtils;
import com.talnobex.allmodules.okhttp.callback.FileCallBack;
import com.talnobex.allmodules.okhttp.request.RequestCall;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 下载工具类
 * 
 *
 */

public class DownLoadUtil {

	private Context context;
	private String filePath;
	private Context applicationContext;
	private String fileName;
	private int type;
	private boolean openIntent;
	private WeakReference<DownLoadListener> weakReference;

	/**
	 * 安装apk
	 */
	private void installApk() {
		if (openIntent) {
			String apkPath = filePath + fileName;
			File file = new File(apkPath);
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
			applicationContext.startActivity(intent);
		}
	}

	public DownLoadUtil(Context context, int type, String url, DownLoadListener downLoadListener) {

		if (downLoadListener == null) {
			return;
		}

		weakReference = new WeakReference<>(downLoadListener);

		this.applicationContext = context;
		this.context = context;
		this.type = type;
		this.openIntent = true;
		PathUtil pathUtil = PathUtil.getInstance();
		pathUtil.initDirs(null, "downloaded", context);
		File file;
		switch (type) {
		case 1:
			file = pathUtil.getFilePath();
			break;
		default:
			file = pathUtil.getVideoPath();
			break;
		}
		filePath = file.getAbsolutePath();
		startDownload(url);

	}

	public DownLoadUtil(Context context, int type, String url, boolean openIntent,
			DownLoadListener downLoadListener) {
		this(context, type, url, downLoadListener);
		this.openIntent = openIntent;

	}

	private void startDownload(String url) {
		this.fileName = url.substring(url.lastIndexOf("/"));

		final RequestCall requestCall = OkHttpUtils.get().url(url).build();

		if (weakReference.get() != null) {
			weakReference.get().startLoad();
		}
		requestCall.execute(new FileCallBack(filePath, fileName) {
			@Override
			public void onError(Call call, Exception e, int id) {
				if (weakReference.get() != null) {
					weakReference.get().failedLoad();
				}
				requestCall.cancel();
			}

			@Override
			public void onResponse(File response, int id) {
				if (weakReference.get() != null) {
					weakReference.get().successLoad();
				}
				if (type == 1) {
					try {
						installApk();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		});
	}
}
