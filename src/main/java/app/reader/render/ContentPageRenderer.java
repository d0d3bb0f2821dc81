/*
 * Draws a full content page into a bitmap that the caller supplies. It paints the background and
 * the shared header from drawHeader, then two stacked runs of text lines, the shared status bar,
 * and finally the optional footer and header views on top. The item is treated as a GroupItem. Its
 * children are laid out downward from the Y that drawHeader returns, while its items start just
 * below the group's bounds. Each run carries one running Y value from line to line, so the order
 * of the lines decides where they land. Both the status bar and the footer depend on whether a
 * footer view is given.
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

import app.reader.ReadSettings;
import app.reader.ReaderConfig;
import app.reader.api.ListItem;
import app.reader.model.BaseItem;
import app.reader.model.GroupItem;
import app.reader.model.TextItem;
import reader.render.api.BasePageRenderer;
import reader.render.api.PageRenderer;
import app.util.ScreenUtils;

import java.util.List;

public class ContentPageRenderer extends BasePageRenderer implements PageRenderer {
    /**
     * Requires item to be a GroupItem whose children and items are all TextItems, and context to
     * be an Activity, since the status bar and footer cast it. Passing any other type throws
     * ClassCastException.
     */
    @Override
    public void render(Bitmap targetCanvas, Context context, BaseItem item, View headerView, View footerView) {
        GroupItem groupItem = (GroupItem)item;

        // 创建画布
        Canvas canvas = new Canvas(targetCanvas);

        // 清除锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        // 设置背景颜色
        canvas.drawColor(ReadSettings.getInstance().getBgColor(context));

        Paint textPaint = ReadSettings.getInstance().getTextPaint();

        // 绘制头部
        float startSectionTitle = drawHeader(canvas, item, context);

        ReaderConfig config = ReaderConfig.INSTANCE;
        int lastItemIndex;

        // 1. 绘制子项文本
        List<ListItem> chapterHeaderList = item.getChildren();
        for (lastItemIndex = 0; lastItemIndex < chapterHeaderList.size(); lastItemIndex++) {
            TextItem authorItem = (TextItem) chapterHeaderList.get(lastItemIndex);
            // The gap before a line is lineSpacing only for highlighted lines after the first; the
            // first line and plain lines get topPadding. For example, with start 100, topPadding
            // 20 and lineSpacing 40, the first line's top is at 120, and a highlighted second line
            // sits 40 below the first line's bottom.
            float textStartY = startSectionTitle += authorItem.isHighlighted() && lastItemIndex != 0 ? config.lineSpacing : config.topPadding;
            canvas.save();
            canvas.translate(0, textStartY);

            // The X argument, textSize, serves as the left margin. Y is -ascent, so glyph tops sit
            // at the translated origin.
            canvas.drawText(authorItem.getKey(), config.textSize, -textPaint.getFontMetrics().ascent, textPaint);
            canvas.restore();

            // The next line's top is this line's top plus its ascent height plus its descent,
            // before the next gap is added.
            startSectionTitle = textStartY - textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent;
        }

        // 2. 在区域下方绘制列表项文本
        float startSectionContent = groupItem.getBounds().bottom + config.topPadding / 2.0F;
        int tmp;

        List<ListItem> items = ((GroupItem)item).getItems();
        for (tmp = 0; tmp < items.size(); tmp++) {
            TextItem authorItem = (TextItem)items.get(tmp);
            // Uses the same gap rule as the first run: the first item always gets topPadding, and
            // later items get lineSpacing only when highlighted.
            float textStartY = tmp != 0
                    ? (authorItem.isHighlighted() && tmp != 0 ? config.lineSpacing : config.topPadding)
                    : config.topPadding;

            startSectionContent += textStartY;
            canvas.save();
            canvas.translate(0, startSectionContent);

            canvas.drawText(authorItem.getKey(), config.textSize, -textPaint.getFontMetrics().ascent, textPaint);
            canvas.restore();

            startSectionContent = startSectionContent - textPaint.getFontMetrics().ascent + textPaint.getFontMetrics().descent;
        }

        // With a footer view, the status bar is lifted by the dp_53 footer height and shows the
        // first tip string. Without one, it sits at the bottom and shows the second tip string.
        int headerHeight = 0;
        String headerString = "稿费是用来支付作者稿费！";
        if (footerView != null) {
            headerHeight = (int)(context.getResources().getDimension(R.dimen.dp_53));
        } else {
            headerString = "和你一起看世界";
        }
        // 绘制状态条
        drawStatusBar(canvas, item, context, headerHeight, headerString);

        // 绘制footerview
        if (footerView != null) {
            // The footer is drawn after the status bar, so it paints over anything they share.
            drawFooterView(canvas, footerView, context);
        }

        // 绘制headerview
        if (headerView != null) {
            // The header view is drawn at the group's top edge, over the text already painted,
            // using the layout it already has.
            canvas.save();
            canvas.translate(0, groupItem.getBounds().top);
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.getDisplayWidth(), View.MeasureSpec.EXACTLY);
            View.MeasureSpec.makeMeasureSpec(groupItem.getBounds().height(), View.MeasureSpec.EXACTLY);
            headerView.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * Pins the footer view to the bottom of the real screen height. It translates the canvas up by
     * the dp_53 footer height, draws the view with its current layout, then restores the canvas.
     * Context must be an Activity.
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
