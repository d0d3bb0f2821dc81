package app.reader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.util.SparseArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.reader.api.ListItem;
import app.reader.model.BaseItem;
import app.reader.model.ChapterInfo;
import app.reader.model.TextItem;

@RunWith(RobolectricTestRunner.class)
public class PageLayoutTest {
    private Activity activity;

    @Before
    public void setUp() {
        ReadSettings.sInstance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReadSettings.getInstance().init();
        ReaderConfig.INSTANCE.init(activity);
    }

    private static ChapterInfo chapter(String content) {
        ChapterInfo chapter = new ChapterInfo();
        chapter.setIndex(1);
        chapter.setTitle("书");
        chapter.setLabel("第一章");
        chapter.setContent(content);
        return chapter;
    }

    @Test
    public void aLongChapterFillsPagesThatFitTheScreenAndKeepEveryCharacterInOrder() {
        StringBuilder text = new StringBuilder("§§");
        for (int i = 0; i < 40; i++) {
            text.append("第").append(i).append("段，山风吹过青灯，灯火不灭，少年一步一步走向云雾深处的山门。").append("§§§");
        }
        SparseArray<BaseItem> pages = PageLayout.splitIntoSinglePages(chapter(text.toString()), ReaderConfig.INSTANCE, activity, 0);
        assertTrue(pages.size() > 3);

        Paint paint = ReadSettings.getInstance().getTextPaint();
        float lineHeight = paint.getFontMetrics().descent - paint.getFontMetrics().ascent;
        int width = (int) (ReaderConfig.INSTANCE.screenWidth - ReaderConfig.INSTANCE.textSize * 2);
        StringBuilder laidOut = new StringBuilder();
        int paragraphs = 0;
        for (int p = 1; p <= pages.size(); p++) {
            BaseItem page = pages.get(p);
            assertEquals(p, page.getType());
            float height = 0;
            for (ListItem item : page.getChildren()) {
                TextItem line = (TextItem) item;
                assertTrue(line.getKey(), paint.measureText(line.getKey()) <= width);
                if (line.getKey().startsWith("     ")) paragraphs++;
                laidOut.append(line.getKey().trim());
                height += lineHeight + ReaderConfig.INSTANCE.topPadding;
            }
            assertTrue("page " + p, height - ReaderConfig.INSTANCE.topPadding <= PageLayout.computeTextAreaHeight(p, ReaderConfig.INSTANCE, activity, 0) + lineHeight);
        }
        assertEquals(text.toString().replace("§", ""), laidOut.toString());
        assertEquals(40, paragraphs);
    }
}
