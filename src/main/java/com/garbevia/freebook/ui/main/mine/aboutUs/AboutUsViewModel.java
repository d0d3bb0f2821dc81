/*
 * Gives the about screen an empty ViewModel that only passes the Application on to
 * BaseAndroidViewModel.
 */
package com.garbevia.freebook.ui.main.mine.aboutUs;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;

public class AboutUsViewModel extends BaseAndroidViewModel {

    public AboutUsViewModel(@NonNull Application application) {
        super(application);
    }
}
