/*
 * Keeps a MoPubView's auto-refresh in step with screen and window events. The home key, screen off
 * and detach turn refresh off, while activity resume, screen on and attaching with the screen on
 * turn it back on. The pausedByScreenOff flag links onFirstAttachedToWindow to onScreenOn, so a
 * frame that was not made visible because the screen was off at first attach is shown once the
 * screen comes on. destroyState turns refresh off and drops the view, after which setAutoRefresh
 * does nothing until setMopubView supplies a new view.
 */
package ads.mopub.state;

import android.view.View;
import android.widget.FrameLayout;

import com.cs.bd.mopub.mopubstate.CsMopubView;
import com.mopub.mobileads.MoPubView;

import app.util.Logger;
import app.util.ScreenUtils;

import static ads.mopub.config.MopubConstants.MYL_DEBUG_TAG;
import static ads.mopub.config.MopubConstants.MYL_TAG;
import static ads.mopub.config.MopubConstants.TAG;

public class StrictMopubState implements NotAdmsMopubHandler {
    /**
     * Set only when the first attach happens with the screen off, and cleared by onScreenOn.
     */
    public boolean pausedByScreenOff;
    public MoPubView mopubView;
    public final CsMopubView frameView;

    public StrictMopubState(MoPubView moPubView, CsMopubView frameView) {
        this.mopubView = moPubView;
        this.frameView = frameView;
        Logger.i(MYL_DEBUG_TAG, "StrictNotAdmsMopubState:" + mopubView.toString());
    }

    @Override
    public void onHomeKeyPressed() {
        setAutoRefresh(false);
    }

    @Override
    public void onActivityResume() {
        setAutoRefresh(true);
        Logger.i(MYL_TAG, "onActivityResume:" + this);
    }

    @Override
    public void setMopubView(MoPubView moPubView) {
        this.mopubView = moPubView;
        Logger.i(MYL_DEBUG_TAG, "StrictNotAdmsMopubState:" + mopubView.toString());
    }

    @Override
    public void destroyState() {
        // Refresh is stopped before the reference is dropped, so a later setAutoRefresh call finds
        // null and returns without touching the old view.
        if (mopubView != null) {
            mopubView.setAutorefreshEnabled(false);
            Logger.i(MYL_TAG, "StrictNotAdmsMopubState mMoPubView.destroy:" + mopubView.toString());
            Logger.i(TAG, "StrictNotAdmsMopubState mMoPubView.destroy:" + mopubView.toString());
            mopubView = null;
        }
    }

    @Override
    public void onFirstAttachedToWindow() {
        // mopubView must be set here, since its context is read without a null check.
        Logger.i(MYL_TAG, "onFirstAttachedToWindow:" + this);
        // 如果在显示刷新的时候还是屏幕关闭的状态，就无须往下刷新
        if (!ScreenUtils.isScreenOn(mopubView.getContext())) {
            // With the screen off, neither the view nor the frame is made visible and refresh
            // stays off. Because of the flag, onScreenOn shows the frame later.
            setAutoRefresh(false);
            pausedByScreenOff = true;
        } else {
            // Both the ad view and the frame around it are shown here. frameView is cast to
            // FrameLayout, so it must be one at runtime.
            mopubView.setVisibility(View.VISIBLE);
            ((FrameLayout) frameView).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScreenOn() {
        // The frame is made visible here only when the first attach found the screen off. Refresh,
        // however, is re-enabled on every screen-on.
        if (pausedByScreenOff) {
            ((FrameLayout) frameView).setVisibility(View.VISIBLE);
            pausedByScreenOff = false;
        }
        setAutoRefresh(true);
    }

    @Override
    public void onScreenOff() {
        setAutoRefresh(false);
    }

    @Override
    public void onDetachedFromWindow() {
        setAutoRefresh(false);
    }

    @Override
    public void onAttachChanged(boolean isAttached) {
        // Refresh is turned on only when the view is attached and the screen is on. A detach does
        // nothing here, because onDetachedFromWindow stops refresh instead.
        if (ScreenUtils.isScreenOn(mopubView.getContext())) {
            if (isAttached) {
                setAutoRefresh(true);
            }
        }
    }

    /**
     * Every refresh toggle in this class goes through this method. A null view, as after
     * destroyState, makes it a no-op.
     */
    public void setAutoRefresh(boolean enable) {
        if (mopubView != null) {
            Logger.i(MYL_TAG, "AbstractMopubState mMoPubView.destroy stack:" + Logger.getCurrentStackTraceString());
            mopubView.setAutorefreshEnabled(enable);
            Logger.i(MYL_TAG, "StrictNotAdmsMopubState setMopubViewFreshEnable:" + enable + ",mMoPubView:" + mopubView.toString());
            Logger.i(TAG, "StrictNotAdmsMopubState setMopubViewFreshEnable:" + enable + ",mMoPubView:" + mopubView.toString());
        }
    }
}
