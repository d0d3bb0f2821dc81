/*
 * Shared drawing for reader pages. drawStatusBar paints the bottom strip with battery, clock,
 * reading progress and a tip text. drawHeader paints the top strip with the menu button and logo,
 * an optional login tip and the chapter label. For type 1 items, drawHeader also draws a large
 * chapter title. It returns the Y where body text may start. Subclass render methods call
 * drawHeader first and feed its result to their first text line, then call drawStatusBar near the
 * end. Both methods cast context to Activity, read layout from the ReaderConfig singleton and
 * paints from ReadSettings, and restore the canvas transforms they apply.
 */
package reader.render.api;

import app.util.StringUtils2;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Build;

import com.garbevia.freebook.R;

import app.reader.ReaderConfig;
import app.reader.ReadSettings;
import app.reader.model.BaseItem;
import app.util.DeviceUtils;
import app.util.MiscUtils;
import app.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class BasePageRenderer {
    /**
     * bottomOffset lifts the strip above a footer, and tipText is drawn centered. Time, progress
     * and tip share one baseline computed from the hint paint's metrics, but all three are drawn
     * with the local grey paint.
     */
    public void drawStatusBar(Canvas canvas, BaseItem item, Context context, int bottomOffset, String tipText) {
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.color_515251));
        paint.setTextSize(context.getResources().getDimension(R.dimen.dp_12));
        paint.setAntiAlias(true);
        // Alpha 127 draws the strip text at about half opacity.
        paint.setAlpha(127);

        ReaderConfig config = ReaderConfig.INSTANCE;
        canvas.save();

        // Moves the origin to the top of a bottomPadding-tall strip at the bottom of the real
        // screen height, raised by bottomOffset.
        canvas.translate(0, ScreenUtils.getRealHeight((Activity)context) - config.bottomPadding - bottomOffset);
        int batteryWidth = (int)(context.getResources().getDimension(R.dimen.dp_16));
        int batteryHeight = (int)(context.getResources().getDimension(R.dimen.dp_10));

        int leftMargin = (int)config.textSize;
        // Centers the battery vertically in the strip; for example, bottomPadding 60 and battery
        // height 30 give a top margin of 15.
        int topMargin = (int)((config.bottomPadding - batteryHeight) / 2.0f);

        RectF batteryBorder = new RectF(leftMargin, topMargin, leftMargin + batteryWidth, topMargin + batteryHeight);

        BatteryManager batteryManager = (BatteryManager)context.getSystemService(Context.BATTERY_SERVICE);
        // Shows a full battery below API 21, where the capacity property is not read.
        int batteryLevel = 100;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            batteryLevel = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        }

        // 计算电量显示区域
        int borderPadding = (int)context.getResources().getDimension(R.dimen.dp_1);
        // The fill's right edge is left + (width - padding) * level / 100, truncated to int. For
        // example, width 48, padding 3 and level 50 give left + 22.
        RectF batteryPower = new RectF(
                batteryBorder.left + borderPadding,
                batteryBorder.top + borderPadding,
                batteryBorder.left + (int)((batteryWidth - borderPadding) * batteryLevel / 100.0f),
                batteryBorder.bottom - borderPadding
        );

        // 绘制电池边框
        Paint batteryPaint = new Paint();
        batteryPaint.setAntiAlias(true);
        // Background type 3 takes the battery color from the hint paint; other types use a
        // half-transparent dark grey.
        if (ReadSettings.getInstance().getBgType() == 3) {
            batteryPaint.setColor(ReadSettings.getInstance().getHintPaint().getColor());
        } else {
            batteryPaint.setColor(Color.parseColor("#464646"));
            batteryPaint.setAlpha(127);
        }
        batteryPaint.setStyle(Paint.Style.STROKE);
        batteryPaint.setStrokeWidth(context.getResources().getDimension(R.dimen.dp_1));
        canvas.drawRoundRect(batteryBorder, context.getResources().getDimension(R.dimen.dp_2),
                context.getResources().getDimension(R.dimen.dp_2), batteryPaint);

        // 绘制电量
        batteryPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(batteryPower, batteryPaint);

        // 绘制时间
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String timeText = dateFormat.format(new Date(System.currentTimeMillis()));
        // The clock starts one textSize to the right of the battery's right edge, since the
        // battery itself starts at textSize.
        int timeX = (int)(batteryWidth + config.textSize + config.textSize);
        // Uses the same vertical centering as the loading page, applied inside the strip height
        // bottomPadding.
        int timeY = (int)(((config.bottomPadding + ReadSettings.getInstance().getHintPaint().getFontMetrics().ascent -
                ReadSettings.getInstance().getHintPaint().getFontMetrics().descent) / 2.0f) -
                ReadSettings.getInstance().getHintPaint().getFontMetrics().ascent);
        canvas.drawText(timeText, timeX, timeY, paint);

        // 绘制进度
        float progress = (item.getChapter().getIndex() / (float)item.getChapter().getTotalPages()) * 100.0f;
        String progressText = StringUtils2.concat(String.format("%.2f", Float.valueOf(progress)), "%");
        int progressWidth = (int)(ReadSettings.getInstance().getHintPaint().measureText(progressText));
        // Right-aligns the progress one textSize from the display's right edge, using a width
        // measured with the hint paint.
        int progressX = (int)((ScreenUtils.getDisplayWidth() - config.textSize) - progressWidth);
        canvas.drawText(progressText, progressX, timeY, paint);

        // 绘制提示文本
        float tipWidth = paint.measureText(tipText);
        // Centers the tip across the full display width.
        int tipX = (int)((ScreenUtils.getDisplayWidth() - tipWidth) / 2.0f);
        canvas.drawText(tipText, tipX, timeY, paint);

        canvas.restore();
    }
    /**
     * Returns the Y where body text should begin. That point is below the chapter-label line and
     * is pushed down by the status bar height on notched screens. For type 1 items it is pushed
     * further, past the large chapter title.
     */
    public float drawHeader(Canvas canvas, BaseItem item, Context context) {
        String chapterTitle = item.getChapter().getLabel();

        Paint titlePaint = ReadSettings.getInstance().getTitlePaint();
        Paint textPaint = ReadSettings.getInstance().getTextPaint();
        Paint chapterPaint = ReadSettings.getInstance().getFooterPaint();

        ReaderConfig config = ReaderConfig.INSTANCE;

        // The base start is marginEnd plus the footer paint's line height.
        float contentStartY = (config.marginEnd - chapterPaint.getFontMetrics().ascent + chapterPaint.getFontMetrics().descent);
        float statusBarOffset = 0;

        // On notched screens, every header element moves down by the status bar height.
        if (ScreenUtils.hasNotch((Activity)context)) {
            int statusBarHeight = DeviceUtils.getStatusBarHeight(context);
            statusBarOffset = statusBarHeight;
            contentStartY += statusBarHeight;
        }

        float leftMargin = context.getResources().getDimension(R.dimen.dp_15);
        float topMargin = config.marginEnd + statusBarOffset;
        float buttonWidth = context.getResources().getDimension(R.dimen.dp_44);
        float buttonHeight = context.getResources().getDimension(R.dimen.dp_16);
        // Draws the dp_44 by dp_16 menu button outline at marginEnd from the top, plus any notch
        // offset.
        RectF buttonRect = new RectF(leftMargin, topMargin, leftMargin + buttonWidth, topMargin + buttonHeight);
        float cornerRadius = context.getResources().getDimension(R.dimen.dp_8);

        Paint buttonPaint = new Paint();
        buttonPaint.setAntiAlias(true);
        buttonPaint.setColor(textPaint.getColor());
        buttonPaint.setStrokeWidth(2.0f);
        buttonPaint.setStyle(Paint.Style.STROKE);
        buttonPaint.setAlpha(127);
        canvas.drawRoundRect(buttonRect, cornerRadius, cornerRadius, buttonPaint);

        Paint menuTextPaint = new Paint();
        menuTextPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_10));
        menuTextPaint.setColor(chapterPaint.getColor());
        menuTextPaint.setAntiAlias(true);
        menuTextPaint.setAlpha(127);
        // Places the label dp_19 in from the button's left edge, vertically centered in the
        // button's height.
        canvas.drawText("菜单", leftMargin + context.getResources().getDimension(R.dimen.dp_19),
                (menuTextPaint.getFontMetrics().ascent + buttonHeight - menuTextPaint.getFontMetrics().descent) / 2.0f +
                        topMargin - menuTextPaint.getFontMetrics().ascent, menuTextPaint);

        int logoSpacing = (int)(context.getResources().getDimension(R.dimen.dp_7));
        float logoLeft = leftMargin + logoSpacing;
        // Places a dp_8 logo square dp_7 from the button's left edge, vertically centered in the
        // button.
        float logoTop = (buttonHeight - context.getResources().getDimension(R.dimen.dp_8)) / 2.0f + topMargin;
        float logoRight = logoLeft + context.getResources().getDimension(R.dimen.dp_8);
        float logoBottom = (buttonHeight - context.getResources().getDimension(R.dimen.dp_8)) / 2.0f + topMargin +
                context.getResources().getDimension(R.dimen.dp_8);
        RectF logoRect = new RectF(logoLeft, logoTop, logoRight, logoBottom);

        int logoResource = ReadSettings.getInstance().getBgType() == 3
                ? R.drawable.munu_logo_dark
                : R.drawable.munu_logo;
        Bitmap logoBitmap = BitmapFactory.decodeResource(context.getResources(), logoResource);

        Paint logoPaint = new Paint();
        logoPaint.setAntiAlias(true);
        logoPaint.setAlpha(127);
        canvas.drawBitmap(logoBitmap, null, logoRect, logoPaint);

        int loginTipWidth = 0;
        // This offset, added to marginEnd minus ascent, centers footer-paint text on the button's
        // height. Both the login tip and the chapter label use it.
        int textYPosition = (int)((buttonHeight + chapterPaint.getFontMetrics().ascent - chapterPaint.getFontMetrics().descent) / 2.0f);

        // When the user is not logged in, a login tip is right-aligned dp_46 from the display's
        // right edge. Its width is later taken off the room left for the chapter label.
        if (!MiscUtils.isLoggedIn(context)) {
            String loginTip = "登录阅读领金币";
            loginTipWidth = (int)(chapterPaint.measureText(loginTip));
            int loginTipX = (int)(ScreenUtils.getDisplayWidth() - context.getResources().getDimension(R.dimen.dp_46)) - loginTipWidth;

            Paint loginPaint = new Paint();
            loginPaint.setTextSize(context.getResources().getDimension(R.dimen.dp_12));
            loginPaint.setColor(chapterPaint.getColor());
            loginPaint.setAntiAlias(true);
            loginPaint.setAlpha(127);
            canvas.drawText(loginTip, loginTipX, config.marginEnd - chapterPaint.getFontMetrics().ascent + statusBarOffset + textYPosition, loginPaint);
        }

        // The room for the chapter label is the display width minus textSize, button width, logo
        // spacing and dp_46. For example, 1080 - 48 - 132 - 21 - 138 = 741 pixels, before any
        // login tip is subtracted.
        int titleMaxWidth = (int)((ScreenUtils.getDisplayWidth() - config.textSize) -
                buttonWidth - logoSpacing -
                context.getResources().getDimension(R.dimen.dp_46));
        if (!MiscUtils.isLoggedIn(context)) {
            titleMaxWidth -= loginTipWidth;
        }

        Paint chapterTitlePaint = new Paint();
        if (ReadSettings.getInstance().getBgType() == 3) {
            chapterTitlePaint.setColor(ReadSettings.getInstance().getFooterPaint().getColor());
        } else {
            chapterTitlePaint.setColor(context.getResources().getColor(R.color.color_383428));
        }
        chapterTitlePaint.setTextSize(context.getResources().getDimension(R.dimen.dp_12));
        chapterTitlePaint.setAlpha(127);

        // Type 1 items put the chapter title in the small label slot and also draw the label large
        // below the header. Other types show only the ellipsized label in the slot.
        if (item.getType() == 1) {
            String ellipsizedTitle = ellipsize(item.getChapter().getTitle(), chapterPaint, titleMaxWidth);
            canvas.drawText(ellipsizedTitle, config.textSize + buttonWidth + logoSpacing,
                    config.marginEnd - chapterPaint.getFontMetrics().ascent + statusBarOffset + textYPosition, chapterTitlePaint);

            // The large title starts marginStart below the header line.
            contentStartY += config.marginStart;
            canvas.save();
            canvas.translate(0, contentStartY);

            float titleWidth = titlePaint.measureText(chapterTitle);
            // A title wider than the display minus two textSize margins is shrunk one unit of text
            // size at a time until it fits. The shrinking is done on a copy of the title paint, so
            // the shared paint is left unchanged.
            if (titleWidth > ScreenUtils.getDisplayWidth() - config.textSize * 2.0f) {
                // 长标题处理
                Paint titleCopyPaint = new Paint();
                titleCopyPaint.setTextSize(titlePaint.getTextSize());
                titleCopyPaint.setAntiAlias(true);
                titleCopyPaint.setTypeface(titlePaint.getTypeface());
                titleCopyPaint.setColor(titlePaint.getColor());

                while (titleWidth > ScreenUtils.getDisplayWidth() - config.textSize * 2.0f) {
                    titleCopyPaint.setTextSize(titleCopyPaint.getTextSize() - 1.0f);
                    titleWidth = titleCopyPaint.measureText(chapterTitle);
                }
                // The baseline still uses the full-size paint's ascent, so a shrunk title keeps
                // the same baseline.
                canvas.drawText(chapterTitle, config.textSize, -titlePaint.getFontMetrics().ascent, titleCopyPaint);
            } else {
                canvas.drawText(chapterTitle, config.textSize, -titlePaint.getFontMetrics().ascent, titlePaint);
            }

            canvas.restore();
            // The next content start is past titleHeight and the title's ascent height.
            contentStartY = contentStartY + config.titleHeight - titlePaint.getFontMetrics().ascent;
        } else {
            String ellipsizedTitle = ellipsize(chapterTitle, chapterPaint, titleMaxWidth);
            canvas.drawText(ellipsizedTitle, config.textSize + buttonWidth + logoSpacing,
                    config.marginEnd - chapterPaint.getFontMetrics().ascent + statusBarOffset + textYPosition, chapterTitlePaint);
        }

        return contentStartY;
    }
    /**
     * Returns "" for null or empty text, and the text unchanged when it fits maxWidth. Otherwise
     * it appends single-character pieces until the measured prefix exceeds maxWidth minus the
     * width of "...". It then drops the last appended piece and adds "...".
     */
    public String ellipsize(String text, Paint paint, int maxWidth) {
        if (text != null && !text.equals("")) {
            float textWidth = paint.measureText(text);

            if (textWidth > maxWidth) {
                // 可用宽度需扣除省略号的宽度
                int availableWidth = (int)(maxWidth - paint.measureText("..."));

                StringBuilder chars = new StringBuilder();
                String[] charArray = text.split("");

                if (charArray.length > 0) {
                    // 逐个字符添加，直到超过可用宽度
                    for (int i = 0; i <= charArray.length; i++) {
                        chars.append(charArray[i]);
                        // 直接比较测量宽度
                        float tempWidth = paint.measureText(chars.toString());
                        if (tempWidth > availableWidth) {
                            break;
                        }
                    }
                    return StringUtils2.concat(chars.subSequence(0, chars.length() - 1).toString(), "...");
                }
            }
            return text;
        } else {
            return "";
        }
    }
}
