/*
 * Callbacks that a banner state receives: setMopubView gives it the banner, the lifecycle, screen
 * and window events drive its refresh, and destroyState ends it.
 */
package ads.mopub.state;

import com.mopub.mobileads.MoPubView;

/**
 * A MoPub banner state that follows the activity, the screen and the window attachment of the
 * banner, to decide when the banner refreshes itself.
 */
public interface NotAdmsMopubHandler {

    void onHomeKeyPressed();

    void onActivityResume();

    void setMopubView(MoPubView moPubView);

    void destroyState();

    void onFirstAttachedToWindow();

    void onScreenOn();

    void onScreenOff();

    void onDetachedFromWindow();

    void onAttachChanged(boolean isAttached);
}
