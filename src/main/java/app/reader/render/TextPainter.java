/*
 * Draws a text page into a bitmap: the background color, the header from drawHeader, one line per
 * child TextItem, then the footer, which AdPainter overrides.
 */
package app.reader.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import java.util.ArrayList;

import app.reader.ReaderConfig;
import app.reader.ReadSettings;
import app.reader.api.ListItem;
import app.reader.model.BaseItem;
import app.reader.model.TextItem;
import reader.render.api.BasePageRenderer;
import reader.render.api.CanvasFactory;

public class TextPainter extends BasePageRenderer implements CanvasFactory {
    
    /**
     * 绘制页面主体
     */
    @Override
    public Canvas createCanvas(BaseItem item, Bitmap bitmap, Context context) {
        // A null bitmap returns null before any drawing; the item must be non-null, since its
        // children are read.
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        
        canvas.drawColor(ReadSettings.getInstance().getBgColor(context));
        final Paint textPaint = ReadSettings.getInstance().getTextPaint();

        // top starts at the y returned by drawHeader and grows line by line.
        float top = drawHeader(canvas, item, context);

        ArrayList<ListItem> items = item.getChildren();

        ReaderConfig config = ReaderConfig.INSTANCE;

        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                // Each child is cast to TextItem, so other ListItem types throw
                // ClassCastException; null children are skipped without moving top.
                TextItem textItem = (TextItem) items.get(i);
                if (textItem != null) {
                    String key = textItem.getKey();

                    canvas.save();
                    
                    // the first line of a type-1 page gets no leading gap
                    if (item.getType() == 1 && i == 0) {

                    } else {
                        // Gap above a line: lineSpacing for a highlighted line after the first,
                        // topPadding for all other lines.
                        top += (textItem.isHighlighted() && i != 0) ? config.lineSpacing : config.topPadding;
                    }

                    canvas.translate(0, top);
                    // Draws at x textSize with baseline −ascent below the translated origin, so
                    // the tops of the glyphs sit at top.
                    canvas.drawText(key, config.textSize, -textPaint.getFontMetrics().ascent, textPaint);
                    canvas.restore();

                    // Advances by the line height, descent − ascent. E.g. ascent −30, descent 8:
                    // top grows by 38 before the next line's gap.
                    top = top - textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent;
                }
            }
        }
        
        drawFooter(canvas, item, context);

        return canvas;
    }

    public void drawFooter(Canvas canvas, BaseItem item, Context context) {
        // The base footer passes offset 0 and a fixed text to the inherited drawStatusBar.
        drawStatusBar(canvas, item, context, 0, "和你一起看世界");
    }

}
