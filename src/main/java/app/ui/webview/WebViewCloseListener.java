/*
 * Click listener that finishes the web view activity on any click, whatever view it is attached
 * to.
 */
package app.ui.webview;

import android.view.View;

import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;

public class WebViewCloseListener implements View.OnClickListener {

    private final WebViewActivity webViewActivity;

    public WebViewCloseListener(WebViewActivity webViewActivity) {
        this.webViewActivity = webViewActivity;
    }

    @Override
    public void onClick(View v) {
        webViewActivity.finish();
    }
}
