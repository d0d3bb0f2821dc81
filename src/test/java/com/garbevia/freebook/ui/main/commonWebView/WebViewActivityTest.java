/*
 * Follows the agreement link on the VIP screen into the web page screen and checks the URL it
 * loads, its title and its back button. A fresh server is started before each test and stopped
 * after it, with destroyAll run first so that no screen outlives its server.
 */
package com.garbevia.freebook.ui.main.commonWebView;

import static app.book.rack.ShelfHarness.idleFor;
import static app.book.rack.ShelfHarness.openShelf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.book.rack.ShelfHarness;
import app.databinding.ActivityVipBinding;
import bookserver.BookServer;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private BookServer server;

    @Before
    public void startServer() throws Exception {
        server = ShelfHarness.startServer();
    }

    @After
    public void stopServer() {
        ShelfHarness.destroyAll();
        server.stop();
    }

    @Test
    public void theAgreementLinkOfTheVipScreenOpensItsPageWithItsTitle() throws Exception {
        MainActivity main = openShelf();
        VipActivity vip = ShelfHarness.start(VipActivity.class, new Intent(main, VipActivity.class));
        idleFor(1000);
        // The agreement text is the first child of emptyLayout, and its link is a ClickableSpan,
        // so the test calls onClick on the span instead of clicking the view.
        ViewGroup descriptions = ((ActivityVipBinding) vip.binding).emptyLayout;
        TextView agreement = (TextView) descriptions.getChildAt(0);
        Spanned text = (Spanned) agreement.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);

        Intent page = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = ShelfHarness.start(WebViewActivity.class, page);
        WebView webView = web.binding.webview;
        // The page URL is built on the server's base URL, so the test server's address must come
        // first in it.
        assertEquals(server.url() + "/webApp/aboutMe/android/serviceTerms.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("会员服务协议", web.binding.actionbar.titleView.getText().toString());

        // The back area of the action bar finishes the web screen.
        web.binding.actionbar.backLayout.performClick();
        assertTrue(web.isFinishing());
    }
}
