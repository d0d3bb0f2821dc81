/*
 * Base Activity for the norrobex screens: it checks login in onCreate and gives subclasses hooks.
 * isLoginRequired returns true by default, so a screen open to logged-out users overrides it.
 * onResume forwards to onResumed, and applySkin calls setupTheme; subclasses extend both by
 * calling super.
 */
package com.norrobex;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import app.util.MiscUtils;
import jb.activity.mbook.business.setting.skin.SkinManager;

/**
 * Base of the norrobex screens: closes a screen that needs a login when no user is logged in,
 * colours the status bar after the skin and tells subclasses when they come back to the front.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only asks for the screen to close; the rest of onCreate, including a subclass's
        // code after super, still runs.
        if (isLoginRequired() && !MiscUtils.isLoggedIn(this)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumed();
    }

    /**
     * Whether this screen may only be shown to a logged-in user.
     */
    public boolean isLoginRequired() {
        return true;
    }

    /**
     * Gives the status bar the colour of the current skin's top bar.
     */
    protected void setupTheme() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(SkinManager.getTopBarColor(this));
        }
    }

    /**
     * Applies the current skin to the views; subclasses add their own views and call super.
     */
    protected void applySkin() {
        setupTheme();
    }

    /**
     * Called each time the screen comes to the front, after onResume.
     */
    protected void onResumed() {
    }
}
