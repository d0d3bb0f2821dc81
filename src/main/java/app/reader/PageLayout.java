/*
 * Breaks a chapter's text into screen pages for the reader, treating each § as a paragraph break.
 * Both splitters trim § from the ends with stripSectionMarks and shorten runs of §. They then
 * measure each character with the shared text paint from ReadSettings, wrapping at the width left
 * after a text-size margin on each side and closing a page when the computeTextAreaHeight budget
 * is reached. splitChapterIntoPages hands each page to layoutLines, which returns the index where
 * the next page resumes; every AdShowRule.interval-th page gets two text blocks around an image
 * slot, and the last page may be rebuilt by layoutLinesWithAdPage with room for an ad.
 */
package app.reader;

import app.util.StringUtils2;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.SparseArray;

import com.garbevia.freebook.R;
import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;

import ad.config.AdConfigManager;
import ads.loader.AdShowRule;
import app.reader.api.ListItem;
import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;
import app.reader.model.GroupItem;
import app.reader.model.ImageItem;
import app.reader.model.TextItem;
import app.util.DeviceUtils;
import app.util.ScreenUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageLayout {

    /**
     * Removes § only at the two ends and leaves inner ones; the backward scan stops at the count
     * of leading marks, so the two cuts never overlap. Example: "§§ab§" has 2 leading and 1
     * trailing, giving substring(2, 4) = "ab"; "§§§" returns an empty string and null returns
     * null.
     */
    public static String stripSectionMarks(String text) {
        if (text == null) return null;

        int result = 0;
        int length = 0;
        int index = 0;

        while (index < text.length()) {
            String currentChar = "";
            currentChar += text.substring(index, ++index);
            if (currentChar.equals("§")) {
                ++result;
                continue;
            }
            break;
        }

        index = text.length() - 1;

        while (index >= result) {
            String currentChar = "";
            currentChar += text.substring(index, index + 1);
            if (currentChar.equals("§")) {
                --index;
                ++length;
                continue;
            }
            break;
        }

        return text.substring(result, text.length() - length);
    }

    /**
     * Returns the pixel height left for body text: real screen height minus marginEnd, the footer
     * line height, bottomPadding, the cutout height and, on notched screens, the status bar. Page
     * 1 also loses marginStart, the title font height and config.titleHeight; other pages lose
     * only topPadding. The context is cast, so it must be an Activity. Example: 2000 - 50 - 30 -
     * 20 - 0 = 1900, so page 2 with topPadding 40 gets 1860.
     */
    public static int computeTextAreaHeight(int pageNumber, ReaderConfig config, Context context, int screenCutoutHeight) {
        Paint footerPaint = ReadSettings.getInstance().getFooterPaint();
        // Ascent is negative and descent positive, so their difference is the full line height of
        // the font.
        int footerHeight = (int) (footerPaint.getFontMetrics().descent - footerPaint.getFontMetrics().ascent);

        Paint titlePaint = ReadSettings.getInstance().getTitlePaint();
        int titleHeight = (int) (titlePaint.getFontMetrics().descent - titlePaint.getFontMetrics().ascent);

        Paint textPaint = ReadSettings.getInstance().getTextPaint();

        int usableHeight = (int) (ScreenUtils.getRealHeight((Activity) context)
                - config.marginEnd
                - footerHeight
                - config.bottomPadding
                - screenCutoutHeight);

        if (ScreenUtils.hasNotch((Activity) context)) {
            usableHeight -= DeviceUtils.getStatusBarHeight(context);
        }

        return (int) ((pageNumber == 1)
                ? (usableHeight - config.marginStart - titleHeight) - config.titleHeight
                : usableHeight - config.topPadding);
    }

    /**
     * Lays out a chapter into text-only pages keyed by page number from 1, with no image or ad
     * pages. Each line is built in a pending TextItem that joins the page only at the next break,
     * after the height check, so a line that does not fit opens the new page.
     */
    public static SparseArray<BaseItem> splitIntoSinglePages(
            ChapterInfo chapterInfo, ReaderConfig configuration,
            Context context, int screenCutoutHeight) {
        SparseArray<BaseItem> pages = new SparseArray<>();

        String chapterContent = stripSectionMarks(chapterInfo.getContent());

        // The matcher scans the unchanged original text, while each run it finds is replaced as a
        // literal string with a single § everywhere in the working copy.
        Matcher matcher = Pattern.compile("\\§{2,}").matcher(chapterContent);
        while (matcher.find()) {
            chapterContent = chapterContent.replace(matcher.group(0), "§");
        }

        char[] contentChars = chapterContent.toCharArray();

        BaseItem currentPage = new BaseItem();
        currentPage.setChapter(chapterInfo);

        // Width for a line after one text size of margin on each side, e.g. 1080 - 2 * 50 = 980
        // px.
        int availableWidth = (int) (configuration.screenWidth - configuration.textSize * 2);
        String currentLine = "";
        int currentPageNumber = 1;
        int pageHeight = 0;
        int indentWidth = 0;

        Paint textPaint = ReadSettings.getInstance().getTextPaint();
        TextItem firstLine = new TextItem();

        String indentation = "     ";
        firstLine.setKey(indentation);
        indentWidth = (int) textPaint.measureText(indentation);
        // Page 1 has a smaller budget because of the title; it is recomputed for each new page
        // number.
        int maxPageHeight = computeTextAreaHeight(1, configuration, context, screenCutoutHeight);
        int currentLineWidth = indentWidth;

        for (int i = 0; i < contentChars.length; i++) {
            String currentChar = "";
            currentChar += contentChars[i];
            float charWidth = textPaint.measureText(currentChar);

            // A § always ends the current line; another character ends it only when it would push
            // the line past availableWidth, and that character then starts the next line.
            if (currentChar.equals("§") || (currentLineWidth + charWidth) > availableWidth) {
                // The page closes before the pending line is added if one more bare line height
                // would exceed the budget; the padding added after each line is in pageHeight but
                // not in this test.
                if (pageHeight + textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent > maxPageHeight) {
                    currentPage.setType(currentPageNumber);
                    // Pages closed here take the whole chapter text as id, while the last page
                    // below gets currentLine.
                    currentPage.setId(chapterContent);
                    pages.put(currentPageNumber, currentPage);

                    ++currentPageNumber;

                    currentPage = new BaseItem();
                    currentPage.setType(currentPageNumber);
                    currentPage.setChapter(chapterInfo);

                    maxPageHeight = computeTextAreaHeight(currentPageNumber, configuration, context, screenCutoutHeight);

                    // currentLine gathers the non-§ characters since the last page break, so at
                    // the end it holds only the last page's text.
                    currentLine = "";
                    pageHeight = 0;
                }

                currentPage.getChildren().add(firstLine);
                firstLine = new TextItem();

                // A line opened by § is marked highlighted and advances the height by lineSpacing;
                // a wrapped line advances by topPadding.
                if (currentChar.equals("§")) {
                    firstLine.setHighlighted(true);
                    pageHeight = (int) (pageHeight + textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent
                            + configuration.lineSpacing);
                } else {
                    pageHeight = (int) (pageHeight + textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent
                            + configuration.topPadding);
                }

                currentLineWidth = 0;
            }

            if (!currentChar.equals("§")) {
                firstLine.setKey(firstLine.getKey() + currentChar);
                currentLine = StringUtils2.concat(currentLine, currentChar);
                currentLineWidth += charWidth;
            } else {
                // § itself is not stored; it becomes the five-space indent of the new paragraph.
                firstLine.setKey(firstLine.getKey() + indentation);
                currentLineWidth += indentWidth;
            }
        }

        // The last pending line gets the same height test, so it can open one extra page.
        if (pageHeight + textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent > maxPageHeight) {
            currentPage.setType(currentPageNumber);
            currentPage.setId(chapterContent);
            pages.put(currentPageNumber, currentPage);

            ++currentPageNumber;
            currentPage = new BaseItem();
            currentPage.setType(currentPageNumber);
            currentPage.setChapter(chapterInfo);
        }

        currentPage.getChildren().add(firstLine);
        currentPage.setId(currentLine);
        pages.put(currentPageNumber, currentPage);

        return pages;
    }

    /**
     * Lays out a chapter into pages of mixed types keyed by page number from 1, resuming each page
     * at the index layoutLines returned for the previous one. Content with no characters left
     * after trimming gives no pages.
     */
    public static SparseArray<BaseItem> splitChapterIntoPages(
            ChapterInfo chapterInfo, ReaderConfig configuration,
            Context context, int screenCutoutHeight) {
        SparseArray<BaseItem> mPages = new SparseArray<>();
        String chapterContent = stripSectionMarks(chapterInfo.getContent());

        Matcher matcher = Pattern.compile("\\§{2,}").matcher(chapterContent);
        while (matcher.find()) {
            chapterContent = chapterContent.replace(matcher.group(0), "§");
        }

        char[] contentChars = chapterContent.toCharArray();

        GroupItem currentGroupItem = new GroupItem();
        currentGroupItem.setChapter(chapterInfo);
        int availableWidth = (int) (configuration.screenWidth - configuration.textSize * 2);

        String indent = "     ";
        Paint textPaint = ReadSettings.getInstance().getTextPaint();
        int textIndentWidth = (int) textPaint.measureText(indent);

        computeTextAreaHeight(1, configuration, context, screenCutoutHeight);
        // textPageHeight starts as the page-2 budget used for the image-page blocks, is
        // overwritten by each text page, and is finally the budget for a rebuilt ad page.
        int textPageHeight = computeTextAreaHeight(2, configuration, context, screenCutoutHeight);

        int imageHeight = (int) context.getResources().getDimension(R.dimen.dp_212);
        int textTopMargin = (int) context.getResources().getDimension(R.dimen.dp_40);

        // Top y of the image slot, so its bottom edge ends textTopMargin, bottomPadding and the
        // cutout height above the real screen bottom.
        int screenHeight = (int) ((ScreenUtils.getRealHeight((Activity) context)
                - screenCutoutHeight
                - textTopMargin
                - imageHeight)
                - configuration.bottomPadding);

        // Room for the first text block on an image page. Example: a 1860 px budget with
        // textTopMargin 120 and imageHeight 636 leaves 1104, and 1064 after the topPadding of 40
        // taken at layout.
        int textBlockHeight = textPageHeight - textTopMargin - imageHeight;

        Rect imageRect = new Rect(0, screenHeight, ScreenUtils.getDisplayWidth(), screenHeight + imageHeight);

        int count = 0;
        int currentPageNumber = 1;
        int i = 0;

        while (i < contentChars.length) {
            ++count;
            // index at which the text of the last laid out page begins
            int pageStart;

            // count rises once per page, so with an interval of 3, pages 3, 6 and 9 are image
            // pages. On those pages pageStart holds where the first block starts.
            if (count % AdShowRule.interval == 0) {
                // Handle image-based pages
                GroupItem imagePage = new GroupItem();
                imagePage.setChapter(chapterInfo);
                imagePage.setBounds(imageRect);
                imagePage.setType(currentPageNumber);

                // The first block fills the children list above the image; the second continues
                // from where it stopped into getItems() with only textTopMargin minus topPadding
                // of room.
                int imageLineHeight = (int) (textBlockHeight - configuration.topPadding);
                int blockStart = layoutLines(imagePage.getChildren(), contentChars, i, imageLineHeight, configuration);

                int textLineHeight = (int) (textTopMargin - configuration.topPadding);
                pageStart = i;
                i = layoutLines(imagePage.getItems(), contentChars, blockStart, textLineHeight, configuration);

                mPages.put(currentPageNumber, imagePage);
                ++currentPageNumber;
            } else {
                // Handle text-only pages
                BaseItem textPage = new BaseItem();
                textPage.setType(currentPageNumber);
                textPage.setChapter(chapterInfo);

                // Each text page's budget depends on its own number, so only page 1 loses room to
                // the title.
                textPageHeight = computeTextAreaHeight(currentPageNumber, configuration, context, screenCutoutHeight);
                int nextIndex = layoutLines(textPage.getChildren(), contentChars, i, textPageHeight, configuration);

                mPages.put(currentPageNumber, textPage);
                ++currentPageNumber;
                pageStart = i;
                i = nextIndex;
            }

            // Reaching the last character index ends the walk; any other index is where the next
            // page resumes.
            if (i != contentChars.length - 1) {
                continue;
            }

            // Handle ad placement
            if (AdConfigManager.INSTANCE.getSlot26() != null) {
                ADConfigResponseBody.InfoBean adConfig = AdConfigManager.INSTANCE.getSlot26();
                boolean shouldShowAd = adConfig.getIs_display() == 1
                        && !AdConfigManager.INSTANCE.isSlot26Protected(context)
                        && !AdConfigManager.INSTANCE.isFreeAdActive(context)
                        && adConfig.getStart_chapter() <= chapterInfo.getIndex();

                if (shouldShowAd) {
                    --currentPageNumber;
                    mPages.remove(currentPageNumber);

                    ImageItem adPage = new ImageItem();
                    adPage.setChapter(chapterInfo);

                    layoutLinesWithAdPage(adPage.getChildren(), contentChars, pageStart,
                            textPageHeight, configuration, adPage, context);

                    mPages.put(currentPageNumber, adPage);
                }
            }
            break;
        }

        return mPages;
    }

    /**
     * Adds lines from startIndex until the next line would reach maxHeight, then returns the index
     * of the character that would have started it; that character is not consumed, and the caller
     * starts the next page there. Running out of text returns the last index processed; null or
     * empty content returns startIndex and adds nothing. Example: line height 60, topPadding 40,
     * maxHeight 1000: the total goes 60, 160, ... 960, the next break would give 1060, so ten
     * lines fit.
     */
    public static int layoutLines(List<ListItem> lines, char[] contentChars,
                                  int startIndex, int maxHeight, ReaderConfig configuration) {
        if (contentChars == null || contentChars.length <= 0) {
            return startIndex;
        }

        TextItem currentTextItem = new TextItem();

        // Only a page starting at the chapter's first character gets the indent text here.
        if (startIndex == 0) {
            currentTextItem.setKey("     ");
        }

        lines.add(currentTextItem);

        Paint textPaint = ReadSettings.getInstance().getTextPaint();

        String indent = "     ";
        int textIndentWidth = (int) textPaint.measureText(indent);
        int availableWidth = (int) (configuration.screenWidth - configuration.textSize * 2);

        int currentLineHeight = (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
        int currentLineWidth = textIndentWidth;
        int lastIndex = startIndex;

        for (int i = startIndex; i < contentChars.length; i++) {
            String currentChar = "";
            currentChar += contentChars[i];
            float charWidth = textPaint.measureText(currentChar);

            // When the page opens on a §, the first item will hold that paragraph, so its starting
            // line height is not counted twice.
            if (i == startIndex && currentChar.equals("§")) {
                currentLineHeight = 0;
            }

            if (currentLineWidth + charWidth > availableWidth || currentChar.equals("§")) {
                int nextLineHeight = (int) (textPaint.getFontMetrics().descent + currentLineHeight
                        - textPaint.getFontMetrics().ascent + configuration.topPadding);
                if (currentChar.equals("§")) {
                    nextLineHeight = (int) (textPaint.getFontMetrics().descent + currentLineHeight
                            - textPaint.getFontMetrics().ascent + configuration.lineSpacing);
                }

                // With >=, a line that would end exactly at maxHeight is also left for the next
                // page.
                if (nextLineHeight >= maxHeight) {
                    return i;
                }

                // An item with an empty key is reused rather than left as a blank line, as when a
                // page begins with §.
                if (!currentTextItem.getKey().equals("")) {
                    currentTextItem = new TextItem();
                    lines.add(currentTextItem);
                }

                if (currentChar.equals("§")) {
                    currentTextItem.setHighlighted(true);
                    // A paragraph in the page's first item advances the height by topPadding;
                    // later paragraphs advance by lineSpacing.
                    if (lines.size() == 1) {
                        currentLineHeight = (int) (currentLineHeight + textPaint.getFontMetrics().descent
                                - textPaint.getFontMetrics().ascent + configuration.topPadding);
                    } else {
                        currentLineHeight = (int) (currentLineHeight + textPaint.getFontMetrics().descent
                                - textPaint.getFontMetrics().ascent + configuration.lineSpacing);
                    }
                } else {
                    currentLineHeight = (int) (currentLineHeight + textPaint.getFontMetrics().descent
                            - textPaint.getFontMetrics().ascent + configuration.topPadding);
                }

                currentLineWidth = 0;
            }

            if (!currentChar.equals("§")) {
                currentTextItem.setKey(currentTextItem.getKey() + currentChar);
                currentLineWidth += charWidth;
            } else {
                currentTextItem.setKey(currentTextItem.getKey() + indent);
                currentLineWidth += textIndentWidth;
            }
            lastIndex = i;
        }

        return lastIndex;
    }

    /**
     * Runs the same line layout as layoutLines, then, given an ImageItem, places the ad below the
     * text: top = marginEnd + footer line height + text height + topPadding, plus the status bar
     * on notched screens and the dp_32 dimension. The bounds are set only when the loop runs to
     * the end of the text, since an early return at a full page skips them.
     */
    public static int layoutLinesWithAdPage(List<ListItem> lines, char[] contentChars,
                                            int startIndex, int maxHeight, ReaderConfig configuration,
                                            ImageItem imageItem, Context context) {
        Paint textPaint = ReadSettings.getInstance().getTextPaint();
        int currentLineHeight = (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent);
        int lastLineIndex = startIndex;

        if (contentChars != null && contentChars.length > 0) {
            TextItem currentTextItem = new TextItem();

            if (startIndex == 0) {
                currentTextItem.setKey("     ");
            }

            lines.add(currentTextItem);

            String indent = "     ";
            int textIndentWidth = (int) textPaint.measureText(indent);
            int availableWidth = (int) (configuration.screenWidth - configuration.textSize * 2);
            int currentLineWidth = textIndentWidth;

            for (int i = startIndex; i < contentChars.length; i++) {
                String currentChar = "";
                currentChar += contentChars[i];
                float charWidth = textPaint.measureText(currentChar);

                if (i == startIndex && currentChar.equals("§")) {
                    currentLineHeight = 0;
                }

                if (currentLineWidth + charWidth > availableWidth || currentChar.equals("§")) {
                    int nextLineHeight = (int) (textPaint.getFontMetrics().descent + currentLineHeight
                            - textPaint.getFontMetrics().ascent + configuration.topPadding);
                    if (currentChar.equals("§")) {
                        nextLineHeight = (int) (textPaint.getFontMetrics().descent + currentLineHeight
                                - textPaint.getFontMetrics().ascent + configuration.lineSpacing);
                    }

                    if (nextLineHeight >= maxHeight) {
                        return i;
                    }

                    if (!currentTextItem.getKey().equals("")) {
                        currentTextItem = new TextItem();
                        lines.add(currentTextItem);
                    }

                    if (currentChar.equals("§")) {
                        currentTextItem.setHighlighted(true);
                        if (lines.size() == 1) {
                            currentLineHeight = (int) (currentLineHeight + textPaint.getFontMetrics().descent
                                    - textPaint.getFontMetrics().ascent + configuration.topPadding);
                        } else {
                            currentLineHeight = (int) (currentLineHeight + textPaint.getFontMetrics().descent
                                    - textPaint.getFontMetrics().ascent + configuration.lineSpacing);
                        }
                    } else {
                        currentLineHeight = (int) (currentLineHeight + textPaint.getFontMetrics().descent
                                - textPaint.getFontMetrics().ascent + configuration.topPadding);
                    }

                    currentLineWidth = 0;
                }

                if (!currentChar.equals("§")) {
                    currentTextItem.setKey(currentTextItem.getKey() + currentChar);
                    currentLineWidth += charWidth;
                } else {
                    currentTextItem.setKey(currentTextItem.getKey() + indent);
                    currentLineWidth += textIndentWidth;
                }
                lastLineIndex = i;
            }
        }

        if (imageItem != null) {
            Paint footerPaint = ReadSettings.getInstance().getFooterPaint();
            ReadSettings.getInstance().getTitlePaint();
            int footerHeight = (int) (footerPaint.getFontMetrics().descent - footerPaint.getFontMetrics().ascent);

            int textHeightWithPadding = (int) (configuration.marginEnd + footerHeight + currentLineHeight + configuration.topPadding);

            if (ScreenUtils.hasNotch((Activity) context)) {
                textHeightWithPadding += DeviceUtils.getStatusBarHeight(context);
            }

            int adStartY = (int) (textHeightWithPadding + context.getResources().getDimension(R.dimen.dp_32));
            // Only the top edge is computed; left is 0, right is the display width and bottom
            // stays 0.
            imageItem.setBounds(new Rect(0, adStartY, ScreenUtils.getDisplayWidth(), 0));
        }

        return lastLineIndex;
    }

    public void positionAdPage(Context context, ImageItem imageItem) {
        if (imageItem != null) {
            Paint footerPaint = ReadSettings.getInstance().getFooterPaint();
            ReadSettings.getInstance().getTitlePaint();
            int footerHeight = (int) (footerPaint.getFontMetrics().descent - footerPaint.getFontMetrics().ascent);

            ReaderConfig configuration = ReaderConfig.INSTANCE;

            int contentHeight = (int) ((configuration.marginEnd) + footerHeight);

            if (imageItem.getChildren() != null) {
                Paint textPaint = ReadSettings.getInstance().getTextPaint();
                int topPadding = (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent
                        + configuration.topPadding);
                int lineSpacing = (int) (textPaint.getFontMetrics().descent - textPaint.getFontMetrics().ascent
                        + configuration.lineSpacing);

                for (int i = 0; i < imageItem.getChildren().size(); i++) {
                    ListItem currentItem = imageItem.getChildren().get(i);

                    // Null entries and children that are not TextItem add no height.
                    if (currentItem == null) continue;

                    if (currentItem instanceof TextItem) {
                        if (((TextItem) currentItem).isHighlighted() && i != 0) {
                            contentHeight += lineSpacing;
                        } else {
                            contentHeight += topPadding;
                        }
                    }
                }
            }

            float adStartY = contentHeight;

            if (ScreenUtils.hasNotch((Activity) context)) {
                adStartY = contentHeight + DeviceUtils.getStatusBarHeight(context);
            }

            int adStartYWithPadding = (int) (adStartY + context.getResources().getDimension(R.dimen.dp_32));
            imageItem.setBounds(new Rect(0, adStartYWithPadding, ScreenUtils.getDisplayWidth(), 0));
        }
    }
}
