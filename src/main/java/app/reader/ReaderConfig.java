/*
 * Process-wide singleton holding the screen size and text layout measurements for the reader, read
 * in pixels from dimension resources. init must be called before the fields are used, since until
 * then every value is zero. Calling it again recomputes everything, which picks up a changed
 * typeface choice.
 */
package app.reader;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DimenRes;

import com.garbevia.freebook.R;

import app.util.DisplayUtils;
import app.util.ScreenUtils;

public class ReaderConfig {
    public ReaderConfig() {
    }

    public static final ReaderConfig INSTANCE = new ReaderConfig();

    public static ReaderConfig getInstance() {
        return INSTANCE;
    }

    public int screenWidth;
    public int screenHeight;
    public float lineSpacing;
    public float textSize;
    public float sidePadding;
    public float bottomPadding;
    public float titleHeight;
    public float topPadding;
    public float marginStart;
    public float marginEnd;
    /** Height of the navigation bar when the device shows one, else 0. */
    public int navigationHeight;

    /**
     * Resources.getDimension returns the size converted to pixels for the current display, as a
     * float.
     */
    public float getDimension2(@DimenRes int res, Context context) {
        return context.getResources().getDimension(res);
    }

    public void init(Context context) {
        this.screenWidth = ScreenUtils.getDisplayWidth();
        // The context is cast to Activity, so init must be given an Activity context or it throws
        // ClassCastException.
        this.screenHeight = ScreenUtils.getRealHeight(((Activity) context));
        this.navigationHeight = DisplayUtils.getNavigationBarHeightIfNeeded(context);
        this.topPadding = getDimension2(R.dimen.dp_10, context);
        this.textSize = getDimension2(R.dimen.dp_14, context);
        this.sidePadding = getDimension2(R.dimen.dp_10, context);
        this.bottomPadding = getDimension2(R.dimen.dp_42, context);
        this.titleHeight = getDimension2(R.dimen.dp_35, context);
        this.lineSpacing = context.getResources().getDimension(R.dimen.dp_28);
        this.marginStart = context.getResources().getDimension(R.dimen.dp_17);
        this.marginEnd = context.getResources().getDimension(R.dimen.dp_19);

        // Typeface indexes 0 and 2 replace the default top padding and line spacing with larger
        // values, and every other index keeps the defaults set above.
        if (ReadSettings.getInstance().getTypefaceIndex() == 0 || ReadSettings.getInstance().getTypefaceIndex() == 2) {
            this.topPadding = getDimension2(R.dimen.dp_14, context);
            this.lineSpacing = context.getResources().getDimension(R.dimen.dp_32);
        }
    }

}
