/*
 * Paints a loading placeholder. It fills the bitmap with the reader background color and draws a
 * fixed loading text in the reader's text paint. The text is centered horizontally on the display
 * and vertically on the real screen height.
 */
package app.reader.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import app.reader.ReadSettings;
import reader.render.api.SimpleRenderer;
import app.util.ScreenUtils;

public class LoadingPageRenderer implements SimpleRenderer {
    @Override
    public void drawMessage(Bitmap targetCanvas, Context context) {
        Canvas canvas = new Canvas(targetCanvas);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        canvas.drawColor(ReadSettings.getInstance().getBgColor(context));

        String loadingText = "加载中...";
        int textWidth = (int)(ReadSettings.getInstance().getTextPaint().measureText(loadingText));

        // Centers the text vertically on a box that is descent minus ascent tall. For example,
        // real height 2000, ascent -40 and descent 10 give a baseline of (2000 - 50) / 2 + 40 =
        // 1015, so the text box spans 975 to 1025.
        float x = (int)((ScreenUtils.getDisplayWidth() - textWidth) / 2.0f);
        float y = (int)(((ScreenUtils.getRealHeight((Activity)context) +
                ReadSettings.getInstance().getTextPaint().getFontMetrics().ascent -
                ReadSettings.getInstance().getTextPaint().getFontMetrics().descent) / 2.0f - ReadSettings.getInstance().getTextPaint().getFontMetrics().ascent));

        canvas.drawText(loadingText, x, y, ReadSettings.getInstance().getTextPaint());
    }
}
