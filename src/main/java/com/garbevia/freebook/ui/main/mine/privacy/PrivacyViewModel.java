/*
 * Empty view model for the privacy screen: it holds no state and only passes the application to
 * its base class.
 */
package com.garbevia.freebook.ui.main.mine.privacy;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;

public class PrivacyViewModel  extends BaseAndroidViewModel {
    public PrivacyViewModel(@NonNull Application application) {
        super(application);
    }
}
