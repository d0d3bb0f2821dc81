/*
 * View model for the web page screen that only passes the application to its base class.
 */
package com.garbevia.freebook.ui.main.commonWebView;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;

public class WebViewViewModel extends BaseAndroidViewModel {

    public WebViewViewModel(@NonNull Application application) {
        super(application);
    }
}
