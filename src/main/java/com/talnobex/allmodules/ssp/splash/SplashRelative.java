/*
 * Shows a splash ad as an image, a looping local video or an HTML page inside one inflated layout,
 * and forwards taps to an AdTouchListener. Each show method sets visibilities so that one content
 * view is shown, and the text view from setTextView stays visible in every mode. Video runs in
 * three steps: setVedio notes the remote file name, finds a file in the local video folder and
 * plays it, and destroyPlayer releases the player and deletes the played file unless its name
 * matches the requested one. setListener must be called before any content is shown or touched,
 * because most callbacks call iBiz without a null check.
 */
package com.talnobex.allmodules.ssp.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talnobex.allmodules.R;
import com.talnobex.allmodules.util.AdTouchListener;
import com.talnobex.allmodules.util.CustomWebview;
import com.talnobex.allmodules.util.PathUtil;

import java.io.File;

@SuppressWarnings("ALL")
public class SplashRelative extends RelativeLayout implements View.OnClickListener {
    private Context context;
    private TextView tv, tvShow;
    private MediaPlayer player;
    private ImageView iv;
    private SurfaceView surface;
    private AdTouchListener iBiz;
    /**
     * keepUrl is the local path being played; webUrl is the remote video's name from its last "/"
     * on, kept with the leading slash so it compares directly against the local name.
     */
    private String keepUrl, webUrl;
    private CustomWebview showHtmlData;
    /**
     * Last touch-down and touch-up positions; -999 means no such touch has been seen yet.
     */
    public float downX = -999, downY = -999, upX = -999, upY = -999;

    public SplashRelative(Context context) {
        super(context);
        initView(context);
    }

    public SplashRelative(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SplashRelative(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.customrelative, this);
        this.context = context;
        iv = (ImageView) findViewById(R.id.customre_iv);
        tv = (TextView) findViewById(R.id.customre_tv);
        tvShow = (TextView) findViewById(R.id.customre_wf);
        surface = (SurfaceView) findViewById(R.id.customre_sv);
        showHtmlData = (CustomWebview) findViewById(R.id.showHtml);
        iv.setOnClickListener(this);
        tv.setOnClickListener(this);
        showHtmlData.setTouchCallback(new CustomWebview.TouchCallback() {
            @Override
            public void touchBack() {
                Log.d("SplashRelative", "touchBack: ");
                // Touches inside the HTML view count as an ad tap.
                iBiz.touchEvent();
            }
        });
        surface.setOnClickListener(this);
    }

    public void showHtml(String sourceData) {
        tv.setVisibility(View.VISIBLE);
        surface.setVisibility(View.GONE);
        tvShow.setVisibility(View.GONE);
        showHtmlData.setVisibility(View.VISIBLE);
        iv.setVisibility(View.GONE);

        WebSettings settings = showHtmlData.getSettings();
        //判断系统的版本，然后为其设置是否自动下载图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Images load automatically only on KitKat and later.
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        //设置支持js代码
        settings.setJavaScriptEnabled(true);
        //启动本地web缓存
        settings.setDomStorageEnabled(true);
        // With a null base URL the HTML is loaded as an inline string, so relative links in it
        // have no base to resolve against.
        showHtmlData.loadDataWithBaseURL(null, sourceData, "text/html", "utf-8", null);
    }

    /**
     * 判断本地是否存在相关资源
     */
    private String isLocalHas(String path) {
        File f = new File(path);
        File[] files = f.listFiles();
        // A missing folder or an empty folder gives "", which setVedio treats as no local video.
        if (files == null || files.length == 0) {
            return "";
        }
        int fileNum = files.length;
        // A single entry is returned as is, even when it is a folder.
        if (fileNum == 1) {
            return files[0].getAbsolutePath();
        } else if (fileNum > 1) {
            // With several entries, every plain file except the last is deleted and the last one
            // is returned. For example, a listing of a, b and c deletes a and b and returns c; if
            // the last entry is a folder, "" is returned.
            for (int i = 0; i < fileNum; i++) {
                if (!files[i].isDirectory()) {
                    if (i == fileNum - 1) {
                        return files[i].getAbsolutePath();
                    } else {
                        File file = new File(files[i].getAbsolutePath());
                        file.delete();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 视频播放
     */
    private void playVedio(String videoPath) {
        // Remembered so destroyPlayer knows which local file to delete.
        keepUrl = videoPath;
        if (null == surface) {
            surface = (SurfaceView) findViewById(R.id.customre_sv);
        }
        surface.setVisibility(View.VISIBLE);
        tvShow.setVisibility(View.VISIBLE);
        showHtmlData.setVisibility(View.GONE);
        tv.setVisibility(View.VISIBLE);
        iv.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(videoPath)) {
            // A new player is made on every call; destroyPlayer releases the previous one.
            player = new MediaPlayer();
            try {
                player.setDataSource(context, Uri.parse(videoPath));
                // The display is attached only when the surface is created, inside MyCallBack.
                surface.getHolder().addCallback(new MyCallBack());
                player.prepare();
                player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        if (iBiz != null) {
                            iBiz.vedioReflux("视频流错误");
                        }
                        return false;
                    }
                });
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                        iBiz.start();
                        player.setLooping(true);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                iBiz.vedioReflux(e.toString());
                // On any setup error the listener is told, and the player is released and the file
                // removed.
                destroyPlayer();
            }
        } else {
            iBiz.vedioReflux("视频初始化异常");
        }
    }

    /**
     * 销毁MediaPlayer
     */
    public void destroyPlayer() {
        //设置删除视频逻辑
        if (!TextUtils.isEmpty(keepUrl) && !keepUrl.substring(keepUrl.lastIndexOf("/")).equals(webUrl)) {
            // The played local file is removed when its name differs from the current remote name.
            // For example, webUrl "/a.mp4" keeps ".../a.mp4" but deletes ".../b.mp4".
            File toDel = new File(keepUrl);
            toDel.delete();
        }

        // Nulling the player makes a second call skip the stop and release.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Any tap stops and releases the video before the tap is reported.
        destroyPlayer();
        if (v.getId() == R.id.customre_iv || v.getId() == R.id.customre_sv) {
            iBiz.touchEvent();
        } else if (v.getId() == R.id.customre_tv) {
            iBiz.skipEvent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the context reference after detachment stops the view holding on to the host.
        if (null != context) {
            context = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upX = event.getX();
                upY = event.getY();
                break;
        }
        // Returns false so the touch is only recorded and not consumed.
        return false;
    }

    /**
     * 显示图片
     */
    public void setImageView(Bitmap bitmap) {
        // Switches to image mode and hides the video, the HTML view and the text view named
        // tvShow.
        iv.setImageBitmap(bitmap);
        tv.setVisibility(View.VISIBLE);
        surface.setVisibility(View.GONE);
        tvShow.setVisibility(View.GONE);
        showHtmlData.setVisibility(View.GONE);
        iv.setVisibility(View.VISIBLE);
    }

    /**
     * 回调接口实现，获取接口对象
     *
     * @param iBiz 接口对象
     */
    public void setListener(AdTouchListener iBiz) {
        this.iBiz = iBiz;
    }

    /**
     * 设置eventButton
     */
    public void setTextView(String msg) {
        tv.setText(msg);
    }

    /**
     * 设置视频
     */
    public void setVedio(String videoPath) {
        // Throws if videoPath is null; a path with no "/" gives the whole string.
        webUrl = videoPath.substring(videoPath.lastIndexOf("/"));
        // The local folder is searched instead of the remote path, and surplus files in it are
        // deleted.
        String hasPath = isLocalHas(PathUtil.getInstance().getVideoPath().getAbsolutePath());
        if (!TextUtils.isEmpty(hasPath)) {
            playVedio(hasPath);
        } else {
            iBiz.vedioReflux("路径错误");
        }
    }

    /**
     * Ties the player's lifetime to the video surface.
     */
    private class MyCallBack implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Relies on playVedio having created the player before the surface appears.
            player.setDisplay(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            //结束本次回调
            destroyPlayer();
            // Destroying the surface ends playback and reports the end of the ad to the listener.
            iBiz.end();
        }
    }
}
