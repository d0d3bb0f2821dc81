/*
 * Draws a page that can carry an ad view. It draws the header, then the item's child text lines,
 * then the ad view if there is room and an ad is bound, then the status bar and the optional
 * footer. When adView is given, the result of the ad check is written back with setSelected, which
 * is true only if the ad was drawn. Text spacing and footer placement follow the same rules as the
 * content page renderer. Context must be an Activity.
 */
package app.reader.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.view.View;

import com.garbevia.freebook.R;

import app.ads.feed.view.NativeAdManager;
import app.reader.PageLayout;
import app.reader.ReadSettings;
import app.reader.ReaderConfig;
import app.reader.api.ListItem;
import app.reader.model.ImageItem;
import app.reader.model.TextItem;
import reader.render.api.BasePageRenderer;
import reader.render.api.ExtendedRenderer;
import app.util.ScreenUtils;

import java.util.List;

public class ExtendedPageRenderer extends BasePageRenderer implements ExtendedRenderer {
    /**
     * adManager is read only when adView is non-null.
     */
    @Override
    public void render(Bitmap targetCanvas, Context context, ImageItem item, View adView, View footerView, NativeAdManager adManager) {
        Canvas canvas = new Canvas(targetCanvas);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        canvas.drawColor(ReadSettings.getInstance().getBgColor(context));

        Paint textPaint = ReadSettings.getInstance().getTextPaint();

        float header = drawHeader(canvas, item, context);

        ReaderConfig config = ReaderConfig.INSTANCE;
        int lastItemIndex;

        List<ListItem> items = item.getChildren();

        // Spacing is topPadding before the first line and before plain lines, and lineSpacing
        // before later highlighted lines. After each line, header holds the next line's top.
        for (lastItemIndex = 0; lastItemIndex < items.size(); lastItemIndex++) {
            TextItem authorItem = (TextItem) items.get(lastItemIndex);
            float textStartY = header += authorItem.isHighlighted() && lastItemIndex != 0 ? config.lineSpacing : config.topPadding;
            canvas.save();

            canvas.translate(0, textStartY);
            canvas.drawText(authorItem.getKey(), config.textSize, -textPaint.getFontMetrics().ascent, textPaint);
            canvas.restore();

            header = textStartY - textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent;
        }

        if (adView != null) {
            // The space the text plus the ad would need is the text's end plus dp_122. It is
            // compared with the text area height computed for this item type, with dp_53 passed to
            // computeTextAreaHeight.
            int totalHeight = (int)(context.getResources().getDimension(R.dimen.dp_122) + header);
            int computeHeight = PageLayout.computeTextAreaHeight(item.getType(), config, context, (int)(context.getResources().getDimension(R.dimen.dp_53)));

            // enable becomes 1 when either ad binding check reports true.
            int enable = 0;

            boolean ttAdLoaded = adManager.isTtBound();
            boolean gdtAdLoaded = adManager.isGdtBound();

            if (!ttAdLoaded && !gdtAdLoaded) {
                enable = 0;
            } else {
                enable = 1;
            }

            // If text plus ad would reach the area height, the ad is skipped and the item is
            // unselected. For example, text ending at 1500 plus dp_122 = 366 gives 1866, which is
            // at least an area of 1800.
            if (totalHeight >= computeHeight) {
                item.setSelected(false);
            } else {
                if (enable != 0) {
                    canvas.save();
                    // The ad view is drawn at the item's top bound with its current layout.
                    canvas.translate(0, item.getBounds().top);

                    int adHeight = (int)(context.getResources().getDimension(R.dimen.dp_90));

                    View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayWidth(), View.MeasureSpec.EXACTLY);
                    View.MeasureSpec.makeMeasureSpec(adHeight, View.MeasureSpec.EXACTLY);

                    adView.draw(canvas);

                    canvas.restore();
                    item.setSelected(true);
                } else {
                    item.setSelected(false);
                }
            }
        }

        // Follows the same rule as the content page: with a footer, the status bar rises by dp_53
        // and shows the first tip; otherwise it shows the second tip.
        int adVerticalOffset = 0;
        String description = "稿费是用来支付作者稿费！";

        if (footerView != null) {
            adVerticalOffset = (int)(context.getResources().getDimension(R.dimen.dp_53));
        } else {
            description = "和你一起看世界";
        }

        drawStatusBar(canvas, item, context, adVerticalOffset, description);

        if (footerView != null) {
            drawFooterView(canvas, footerView, context);
        }
    }
    /**
     * Translates the canvas to the real screen height minus the dp_53 footer height, draws the
     * footer view there, then restores the canvas. Context must be an Activity.
     */
    private void drawFooterView(Canvas targetCanvas, View footerView, Context context) {
        int height = (int)(context.getResources().getDimension(R.dimen.dp_53));
        targetCanvas.save();
        targetCanvas.translate(0, ScreenUtils.getRealHeight((Activity)context) - height);

        View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayWidth(), View.MeasureSpec.EXACTLY);
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        ScreenUtils.getRealHeight((Activity)context);
        footerView.draw(targetCanvas);
        targetCanvas.restore();
    }
}
