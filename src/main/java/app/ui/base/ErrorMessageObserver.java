/*
 * Observer that passes each non-null message string to the activity's showErrorMessage and ignores
 * null values.
 */
package app.ui.base;

import android.arch.lifecycle.Observer;

import android.support.annotation.Nullable;

public class ErrorMessageObserver implements Observer<String> {
    public final BaseDataBindingActivity activity;

    public ErrorMessageObserver(BaseDataBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable String message) {
        if (message != null) activity.showErrorMessage(message);
    }
}
