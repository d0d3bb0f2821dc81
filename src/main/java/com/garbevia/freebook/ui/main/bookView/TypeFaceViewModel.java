/*
 * Stateless view model that fills TypeFaceActivity's generic view-model type; it only passes the
 * application to its base class.
 */
package com.garbevia.freebook.ui.main.bookView;

import android.app.Application;
import android.support.annotation.NonNull;

import com.garbevia.freebook.base.BaseAndroidViewModel;

public class TypeFaceViewModel extends BaseAndroidViewModel {

    public TypeFaceViewModel(@NonNull Application application) {
        super(application);

    }

}
