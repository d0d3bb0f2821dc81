/*
 * Callback that receives the tapped view that asked for a load.
 */
package com.norrobex.listener;

import android.view.View;

/**
 * Told when the user taps a view to ask for a (re)load, e.g. the "more" or "network failed" list
 * footer.
 */
public interface ClickRequestListener {

    void onRequest(View view);
}
