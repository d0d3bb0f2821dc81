/*
 * Paints a network-error screen into a bitmap. It draws the reader background color, then the
 * error icon scaled into a dp_150 by dp_112 box centered on the display, then a grey dp_15
 * message. The message is centered horizontally and placed below the icon box, so its vertical
 * position follows the box rather than the screen's middle.
 */
package app.reader.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;

import com.garbevia.freebook.R;

import app.reader.ReadSettings;
import reader.render.api.SimpleRenderer;
import app.util.ScreenUtils;

public class ErrorPageRenderer implements SimpleRenderer {
    @Override
    public void drawMessage(Bitmap targetCanvas, Context context) {
        Canvas canvas = new Canvas(targetCanvas);

        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        canvas.drawColor(ReadSettings.getInstance().getBgColor(context));

        // The icon is decoded from resources on every call.
        Bitmap errorIcon = BitmapFactory.decodeResource(context.getResources(),R.drawable.read_error_icon);

        Rect srcRect = new Rect(0, 0, errorIcon.getWidth(), errorIcon.getHeight());

        int width = (int)(context.getResources().getDimension(R.dimen.dp_150));
        int height = (int)(context.getResources().getDimension(R.dimen.dp_112));

        // Centers the box; for example, display width 1080 and box width 450 give x = 315.
        int x = (int)((ScreenUtils.getDisplayWidth() - width) / 2.0f);
        int y = (int)((ScreenUtils.getDisplayHeight() - height) / 2.0f);

        Rect dstRect = new Rect(x, y, width + x, height + y);

        canvas.drawBitmap(errorIcon, srcRect, dstRect, new Paint());

        Paint textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(context.getResources().getColor(R.color.color_999999));
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_15));

        String errorMessage = "哎呀，你的网络出现了问题!";

        int textWidth = (int)(textPaint.measureText(errorMessage));

        int errorX = (int)((ScreenUtils.getDisplayWidth() - textWidth) / 2.0f);
        int errorY = (int)(((ScreenUtils.getRealHeight((Activity)context) +
                textPaint.getFontMetrics().ascent -
                textPaint.getFontMetrics().descent) / 2.0f - textPaint.getFontMetrics().ascent));

        // The baseline is the icon's bottom plus the ascent height plus dp_30, so the text's top
        // sits dp_30 under the icon.
        canvas.drawText(errorMessage, errorX, dstRect.bottom - textPaint.getFontMetrics().ascent +
                context.getResources().getDimension(R.dimen.dp_30), textPaint);
    }
}
