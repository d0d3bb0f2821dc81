/*
 * Maps the brightness seek bar's 0-100 progress onto the host's 0-255 screen brightness, both
 * while dragging and on release, and marks settingsChanged so closing the settings menu reports a
 * change.
 */
package app.reader.bookview;

import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.MySeekBar;

/**
 * SeekBar listener that maps progress (0-100) to brightness (0-255).
 */
public class SeekBarChangeListener implements MySeekBar.OnSeekListener {

    public final BookViewActivity host;

    public SeekBarChangeListener(BookViewActivity host) {
        this.host = host;
    }

    @Override
    public void onStartTrackingTouch(MySeekBar seekBar) {
        // not used
    }

    @Override
    public void onProgressChanged(MySeekBar seekBar, int progress) {
        // The integer multiply comes before the float divide, and the result is truncated:
        // progress 50 gives 12750 / 100 = 127.5, applied as 127, and progress 100 gives 255.
        host.setScreenBrightness((int) ((progress * 255) / 100f));

        host.settingsChanged = true;
    }

    @Override
    public void onStopTrackingTouch(MySeekBar seekBar) {
        host.setScreenBrightness((int) ((seekBar.getProgress() * 255) / 100f));

        host.settingsChanged = true;
    }
}
