/*
 * Click handler that dismisses the fragment's tip dialog if one is open.
 */
package app.selderex.dialog;

import android.view.View;

public class DismissDialogClickListener implements View.OnClickListener
{
    private final TelraRaFragment fragment;

    public DismissDialogClickListener(final TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        if (TelraRaFragment.getTipDialog(fragment) != null)
        {
            TelraRaFragment.getTipDialog(fragment).dismiss();
            // Clearing the reference makes repeated clicks harmless no-ops.
            TelraRaFragment.setTipDialog(fragment, null);
        }
    }
}
