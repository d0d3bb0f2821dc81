/*
 * View model for the gold-rule page that holds no state and only passes the Application up.
 */
package com.garbevia.freebook.ui.main.telleLix.goldRule;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;

public class GoldRuleViewModel extends BaseAndroidViewModel {
    public GoldRuleViewModel(@NonNull Application application) {
        super(application);
    }
}
