/*
 * Tests how PageLayout cuts a chapter into pages. Every line must fit the text width and every
 * page the text area height, and joining the trimmed lines must give back the chapter text without
 * its § marks. setUp resets the ReadSettings singleton and sets up ReaderConfig against a fresh
 * activity, so sizes come from this run. tearDown restores the two static ad settings a test may
 * change, which would otherwise carry over into later tests.
 */
package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.util.SparseArray;

import com.garbevia.freebook.network.responsebody.ADConfigResponseBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.config.AdConfigManager;
import ads.loader.AdShowRule;
import app.reader.api.ListItem;
import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;
import app.reader.model.ImageItem;
import app.reader.model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class PageLayoutTest {
    private Activity activity;
    /**
     * Both fields are captured when the test instance is built, before any test body runs, so
     * tearDown can put the global values back.
     */
    private final int adInterval = AdShowRule.interval;
    private final ADConfigResponseBody.InfoBean endAdBefore = AdConfigManager.INSTANCE.slot26Ad;

    @Before
    public void setUp() {
        // Cleared so the next getInstance call builds new settings instead of returning ones left
        // behind by an earlier test.
        ReadSettings.sInstance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReadSettings.getInstance().init();
        ReaderConfig.INSTANCE.init(activity);
    }

    @After
    public void tearDown() {
        AdConfigManager.INSTANCE.slot26Ad = endAdBefore;
        AdShowRule.interval = adInterval;
    }

    private static ChapterInfo chapter(String content) {
        ChapterInfo chapter = new ChapterInfo();
        // The index and labels are fixed, so only the content differs between the tests.
        chapter.setIndex(1);
        chapter.setTitle("书");
        chapter.setLabel("第一章");
        chapter.setContent(content);
        return chapter;
    }

    @Test
    public void aLongChapterFillsPagesThatFitTheScreenAndKeepEveryCharacterInOrder() {
        // Each of the 40 segments must come out as one paragraph: the test expects exactly 40
        // lines with five leading spaces and no § anywhere in the laid-out text.
        StringBuilder text = new StringBuilder("§§");
        for (int i = 0; i < 40; i++) {
            text.append("第").append(i).append("段，山风吹过青灯，灯火不灭，少年一步一步走向云雾深处的山门。").append("§§§");
        }
        // The pages are keyed from 1, which the loop below relies on, and each key equals the
        // page's type.
        SparseArray<BaseItem> pages = PageLayout.splitIntoSinglePages(chapter(text.toString()), ReaderConfig.INSTANCE, activity, 0);
        assertTrue(pages.size() > 3);

        Paint paint = ReadSettings.getInstance().getTextPaint();
        float lineHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        // The usable width is the screen width less one textSize on each side; for example, 1080 -
        // 2 * 48 = 984 when textSize is 48.
        int width = (int) (ReaderConfig.INSTANCE.screenWidth - ReaderConfig.INSTANCE.textSize * 2);
        StringBuilder laidOut = new StringBuilder();
        int paragraphs = 0;
        for (int p = 1; p <= pages.size(); p++) {
            BaseItem page = pages.get(p);
            assertEquals(p, page.getType());
            float height = 0;
            for (ListItem item : page.getChildren()) {
                TextItem line = (TextItem) item;
                // The line itself is the failure message, so a line that is too wide names itself.
                assertTrue(line.getKey(), paint.measureText(line.getKey()) <= width);
                // Five leading spaces mark the first line of a paragraph; trim() removes them
                // before the texts are compared.
                if (line.getKey().startsWith("     ")) paragraphs++;
                laidOut.append(line.getKey().trim());
                // Each line adds its font height plus topPadding to the page height.
                height += lineHeight + ReaderConfig.INSTANCE.topPadding;
            }
            // The padding after the last line is taken off, and one lineHeight of slack is allowed
            // over the text area height for page p.
            assertTrue("page " + p, height - ReaderConfig.INSTANCE.topPadding <= PageLayout.computeTextAreaHeight(p, ReaderConfig.INSTANCE, activity, 0) + lineHeight);
        }
        // The joined lines must equal the input without its § marks, so no character was dropped,
        // repeated or moved across a page break.
        assertEquals(text.toString().replace("§", ""), laidOut.toString());
        assertEquals(40, paragraphs);
    }

    @Test
    public void theEndOfChapterAdOnTheImagePageKeepsAllOfThatPagesText() {
        ADConfigResponseBody.InfoBean endAd = new ADConfigResponseBody.InfoBean();
        endAd.setIs_display(1);
        // The end ad is marked as displayed and the interval is set to 3, and tearDown restores
        // both globals afterwards.
        AdConfigManager.INSTANCE.slot26Ad = endAd;
        AdShowRule.interval = 3;
        StringBuilder text = new StringBuilder("§§");
        for (int i = 0; i < 26; i++) {
            text.append("第").append(i).append("段，山风吹过青灯，灯火不灭，少年一步一步走向云雾深处的山门。").append("§§§");
        }
        SparseArray<BaseItem> pages = PageLayout.splitChapterIntoPages(chapter(text.toString()), ReaderConfig.INSTANCE, activity, 0);
        // With 26 segments the chapter must come out as exactly three pages, and the third must be
        // an ImageItem.
        assertEquals(3, pages.size());
        assertTrue(pages.get(3) instanceof ImageItem);

        StringBuilder laidOut = new StringBuilder();
        for (int p = 1; p <= pages.size(); p++) {
            for (ListItem line : pages.get(p).getChildren()) laidOut.append(((TextItem) line).getKey().trim());
        }
        // The image page's lines count too, so any text pushed off that page by the ad would show
        // up here as missing.
        assertEquals(text.toString().replace("§", ""), laidOut.toString());
    }
}
