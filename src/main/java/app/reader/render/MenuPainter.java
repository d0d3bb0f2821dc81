/*
 * Renders a menu-style page into a bitmap: the background color, a rounded outline box holding an
 * icon and a menu label, a login prompt on the right when the user is not logged in, and the
 * chapter label ellipsized into the width left. Colors come from ReadSettings, where background
 * type 3 picks the footer paint color and the dark icon. Sizes come from dimen resources and
 * ReaderConfig marginEnd and textSize. drawView measures and lays out a View at full screen size
 * and draws it onto a canvas.
 */
package app.reader.render;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.view.View;

import com.garbevia.freebook.R;

import app.reader.ReaderConfig;
import app.reader.ReadSettings;
import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;
import reader.render.api.BasePageRenderer;
import reader.render.api.CanvasRenderer;
import app.util.DeviceUtils;
import app.util.MiscUtils;
import app.util.ScreenUtils;

public class MenuPainter extends BasePageRenderer implements CanvasRenderer {
    @Override
    public Canvas createCanvas(BaseItem item, Bitmap bitmap, Context context) {
        // Paint for the chapter label: the footer paint color on background type 3, otherwise a
        // fixed resource color, at half alpha (127 of 255).
        Paint mLogPaint = new Paint();

        if (ReadSettings.getInstance().getBgType() == 3) {
            mLogPaint.setColor(ReadSettings.getInstance().getFooterPaint().getColor());
        } else {
            mLogPaint.setColor(context.getResources().getColor(R.color.color_383428));
        }
        mLogPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_12));
        mLogPaint.setAlpha(127);

        if (ReadSettings.getInstance().getBgType() == 3) {
            mLogPaint.setColor(ReadSettings.getInstance().getFooterPaint().getColor());
        } else {
            mLogPaint.setColor(context.getResources().getColor(R.color.color_383428));
        }
        mLogPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_12));
        mLogPaint.setAlpha(127);

        // The canvas wraps the caller's bitmap, so all drawing lands in it; the filter adds
        // anti-aliasing and bitmap filtering to every draw.
        Canvas canvas = new Canvas(bitmap);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawColor(ReadSettings.getInstance().getBgColor(context));

        float top = 0;

        // On screens with a notch, content starts below the status bar; otherwise top stays 0.
        if (ScreenUtils.hasNotch((Activity) context)) {
            top = DeviceUtils.getStatusBarHeight(context);
        }

        final Paint textPaint = ReadSettings.getInstance().getTextPaint();
        final Paint footerPaint = ReadSettings.getInstance().getFooterPaint();

        ReaderConfig config = ReaderConfig.INSTANCE;

        float mToolsBox_x = context.getResources().getDimension(R.dimen.dp_15);
        float mToolsBox_y = top + config.marginEnd;
        float mToolsBox_w = context.getResources().getDimension(R.dimen.dp_44);
        float mToolsBox_h = context.getResources().getDimension(R.dimen.dp_16);
        // Box starts dp_15 from the left and marginEnd below top, dp_44 wide and dp_16 tall.
        RectF mToolsBox = new RectF(mToolsBox_x, mToolsBox_y, mToolsBox_x + mToolsBox_w,
                mToolsBox_y + mToolsBox_h);
        float mToolsBoxCornerRadius = context.getResources().getDimension(R.dimen.dp_8);
        Paint mToolsBoxCorner = new Paint();
        mToolsBoxCorner.setAntiAlias(true);
        mToolsBoxCorner.setColor(textPaint.getColor());
        mToolsBoxCorner.setStrokeWidth(2);
        mToolsBoxCorner.setStyle(Paint.Style.STROKE);
        mToolsBoxCorner.setAlpha(127);
        canvas.drawRoundRect(mToolsBox, mToolsBoxCornerRadius, mToolsBoxCornerRadius, mToolsBoxCorner);

        Paint mToolsBoxText = new Paint();
        mToolsBoxText.setTextSize(context.getResources().getDimension(R.dimen.dp_10));
        mToolsBoxText.setColor(footerPaint.getColor());
        mToolsBoxText.setAntiAlias(true);
        mToolsBoxText.setAlpha(127);
        // The y centres the text in the box: (h + ascent − descent) / 2 is the gap above the text,
        // and subtracting the negative ascent moves down to the baseline. E.g. h 48, ascent −28,
        // descent 8: gap 6, baseline at box top + 34.
        canvas.drawText("菜单", mToolsBox_x
                + context.getResources().getDimension(R.dimen.dp_19), (mToolsBox_y + (mToolsBox_h
                + mToolsBoxText.getFontMetrics().ascent - mToolsBoxText.getFontMetrics().descent) / 2)
                - mToolsBoxText.getFontMetrics().ascent, mToolsBoxText);

        // ==========数据坐标================//
        final float iconOffset = (int) context.getResources().getDimension(R.dimen.dp_7);
        // Icon is dp_8 wide, dp_7 in from the box's left edge, and centred vertically in the box.
        final float iconItemLeft = mToolsBox_x + iconOffset;
        final float iconItemRight = iconItemLeft + context.getResources().getDimension(R.dimen.dp_8);
        final float iconItemTop = mToolsBox_y + ((mToolsBox_h - context.getResources().getDimension(R.dimen.dp_8)) / 2);
        final float iconItemBottom = iconItemTop + context.getResources().getDimension(R.dimen.dp_8);

        RectF mIconBox = new RectF(iconItemLeft, iconItemTop, iconItemRight, iconItemBottom);
        Bitmap mToolbox;

        // The dark icon goes with background type 3, matching the paint color choice above.
        if (ReadSettings.getInstance().getBgType() == 3) {
            mToolbox = BitmapFactory.decodeResource(context.getResources(), R.drawable.munu_logo_dark);
        } else {
            mToolbox = BitmapFactory.decodeResource(context.getResources(), R.drawable.munu_logo);
        }

        Paint mIconPain = new Paint();
        mIconPain.setAlpha(127);
        mIconPain.setAntiAlias(true);

        canvas.drawBitmap(mToolbox, null, mIconBox, mIconPain);
        String key = "登录阅读领金币";
        // The same centring gap as the menu label, computed with footerPaint and truncated to int.
        int charMid = (int) ((mToolsBox_h + footerPaint.getFontMetrics().ascent
                - footerPaint.getFontMetrics().descent) / 2);
        int measuredWidth = 0;
        // The prompt's right end sits dp_46 from the display's right edge: x = width − dp_46 −
        // text width, e.g. 1080 − 138 − 300 = 642. Its baseline uses the box's row.
        if (!MiscUtils.isLoggedIn(context)) {
            measuredWidth = (int) footerPaint.measureText(key);
            int removeX = (int) ((int) ((int) ScreenUtils.getDisplayWidth() - (context.getResources()
                    .getDimension(R.dimen.dp_46))) - measuredWidth);
            Paint mShadowPaint = new Paint();
            mShadowPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_12));
            mShadowPaint.setColor(footerPaint.getColor());
            mShadowPaint.setAntiAlias(true);
            mShadowPaint.setAlpha(127);
            canvas.drawText(key, removeX, config.marginEnd - footerPaint.getFontMetrics().ascent + top + charMid, mShadowPaint);
        }


        // Width left for the label: display width minus textSize, box width, icon offset and
        // dp_46, and minus the prompt width when the prompt shows. E.g. 1080 − 48 − 132 − 21 − 138
        // = 741, or 441 with a 300 px prompt.
        int release = (int) (ScreenUtils.getDisplayWidth() - config.textSize - mToolsBox_w - iconOffset - context
                .getResources().getDimension(R.dimen.dp_46));
        if (!MiscUtils.isLoggedIn(context)) {
            release -= measuredWidth;
        }
        // A null item skips the label; a non-null item must carry a chapter, or getLabel throws
        // NullPointerException.
        if (item != null) {
            ChapterInfo index = item.getChapter();
            String remove = ellipsize(index.getLabel(), footerPaint, release);
            // Label starts textSize plus dp_51 from the left, on the same baseline as the prompt.
            canvas.drawText(remove, config.textSize + context.getResources().getDimension(R.dimen.dp_51),
                    config.marginEnd - footerPaint.getFontMetrics().ascent + top + charMid,
                    mLogPaint);
        }
        
        // Drawing is already in the caller's bitmap; the canvas is returned for further drawing.
        return canvas;
    }
    @Override
    public void drawView(Canvas clipCanvas, View view, Context context) {
        
        // EXACTLY specs at display width and real screen height force that size whatever the
        // view's layout params, and the layout at the origin makes it cover the whole canvas.
        int mUsableWidth = ScreenUtils.getDisplayWidth();
        int mUsableHeight = ScreenUtils.getRealHeight((Activity) context);
        
        final int w = View.MeasureSpec.makeMeasureSpec(mUsableWidth, View.MeasureSpec.EXACTLY);
        final int h = View.MeasureSpec.makeMeasureSpec(mUsableHeight, View.MeasureSpec.EXACTLY);
        
        // 根据布局的属性宽高值测绘出view的真实大小
        view.measure(w, h);
        view.layout(0, 0, ScreenUtils.getDisplayWidth(), ScreenUtils.getRealHeight((Activity) context));
        // 将View画到临时的Canvas上
        view.draw(clipCanvas);
    }
}
