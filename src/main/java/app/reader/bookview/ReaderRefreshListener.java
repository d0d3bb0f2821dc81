package app.reader.bookview;

import android.graphics.drawable.Drawable;
import android.view.View;

import app.feed.ad.AdSlot2;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Image-ready callback that redraws the page and updates the ad view's visibility.
 */
public class ReaderRefreshListener implements AdSlot2.ImageReadyListener {

    public final BookViewActivity host;

    public ReaderRefreshListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onImageReady(Drawable drawable) {
        if (host.binding.bookView.isReady()) {
            host.pageManager.redrawImageB();
            host.binding.bookView.invalidate();

        } else {
            BookViewActivity.setNeedsRedraw(host, true);
        }
        if(BookViewActivity.isPendingAdShown(host)){
            BookViewActivity.setPendingAdShown(host, false);
            if (!BookViewActivity.getAdConfig(host).isAdEnabled()) {
                // Ad disabled — keep placeholder hidden
                BookViewActivity.getAdHolder(host).getAdView().setVisibility(View.GONE);
                return;
            }

            if (host.pageManager.isLoadingChapter() ||
                    !BookViewActivity.getAdConfig(host).isAdEnabled() ||
                    !BookViewActivity.getAdHolder(host).isAdReady() ||
                    host.pageManager.getCurrentPage() < BookViewActivity.getAdConfig(host).getAdTriggerPage()) {//Not eligible to show yet

            } else {
                String evt = (String) BookViewActivity.getAdHolder(host).getAdView().getTag();

                BookViewActivity.getAdHolder(host).getAdView().setVisibility(View.VISIBLE);
            }
        }
    }
}
