/*
 * Closes the login screen when the attached view is clicked, by calling finish on the activity
 * passed in at construction.
 */
package app.login.data;

import android.view.View;

import com.garbevia.freebook.ui.main.mine.login.LoginActivity;

public class BackClickListener implements View.OnClickListener{
    public final LoginActivity loginActivity;

    public BackClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View view) {
        loginActivity.finish();
    }
}
