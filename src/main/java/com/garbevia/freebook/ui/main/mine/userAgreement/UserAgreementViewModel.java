/*
 * Empty view model for the user agreement screen: it keeps no state and only passes the
 * application to its base class.
 */
package com.garbevia.freebook.ui.main.mine.userAgreement;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;

public class UserAgreementViewModel  extends BaseAndroidViewModel {
    public UserAgreementViewModel(@NonNull Application application) {
        super(application);
    }
}
