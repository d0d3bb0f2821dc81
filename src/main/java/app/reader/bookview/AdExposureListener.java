/*
 * Receives native ad events for the book view; only exposure does anything, writing an info log
 * line, while clicks, errors and status changes are ignored.
 */
package app.reader.bookview;

import android.util.Log;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;

/**
 * Native ad event listener that logs ad exposure.
 */
public class AdExposureListener implements NativeADEventListener {

    /**
     * Host activity kept for the listener's lifetime; none of the callbacks here read it.
     */
    public final BookViewActivity host;

    public AdExposureListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onADExposed() {
        Log.i("adshow", "onADExposed gdt banner");
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADError(AdError error) {
    }

    @Override
    public void onADStatusChanged() {
    }
}
