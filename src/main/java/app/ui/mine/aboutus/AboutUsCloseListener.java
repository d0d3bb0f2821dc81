/*
 * Click handler that ends the held AboutUsActivity by calling finish, whatever view was clicked;
 * each instance serves one activity.
 */
package app.ui.mine.aboutus;

import android.view.View;

import com.garbevia.freebook.ui.main.mine.aboutUs.AboutUsActivity;

public class AboutUsCloseListener implements View.OnClickListener {

    public final AboutUsActivity activity;

    public AboutUsCloseListener(AboutUsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
