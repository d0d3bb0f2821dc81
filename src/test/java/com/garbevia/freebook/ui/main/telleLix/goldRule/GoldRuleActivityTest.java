/*
 * Checks that the gold rule screen shows its title, points its web view at a page on the test
 * server that states the gold-to-yuan rate, and closes when back is tapped. GoldSession starts one
 * server before the class's tests and stops it after the last.
 */
package com.garbevia.freebook.ui.main.telleLix.goldRule;

import static com.garbevia.freebook.GoldSession.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GoldRuleActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void theGoldRulePageShowsTheServersRuleAndGoesBack() throws Exception {
        GoldRuleActivity rule = Robolectric.buildActivity(GoldRuleActivity.class, new Intent(app(), GoldRuleActivity.class)).setup().get();
        assertEquals("金币规则", ((TextView) rule.findViewById(R.id.common_action_bar_title)).getText().toString());

        // The shadow web view records the URL the screen asked it to load. The prefix check ties
        // that URL to the running server rather than to some fixed host.
        String url = shadowOf((WebView) rule.findViewById(R.id.goldrule_webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(GoldSession.server().url() + "/"));
        // Fetching the same URL directly proves the served page holds the rate text, 10000 gold to
        // about 1 yuan.
        try (InputStream in = new URL(url).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("10000金币约可兑换1元"));
        }

        // Back must finish the activity, not merely hide the page.
        rule.findViewById(R.id.common_action_bar_back).performClick();
        assertTrue(rule.isFinishing());
    }
}
