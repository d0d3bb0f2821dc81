/*
 * Click handler that dismisses the fragment's result dialog if one is open.
 */
package app.selderex.dialog;

import android.view.View;

public class CloseDialogClickListener implements View.OnClickListener
{
    private final TelraRaFragment fragment;

    public CloseDialogClickListener(final TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        if (TelraRaFragment.getResultDialog(fragment) != null)
        {
            TelraRaFragment.getResultDialog(fragment).dismiss();
            // Clearing the reference turns a second click into a no-op rather than a call on a
            // dialog that is already closed.
            TelraRaFragment.setResultDialog(fragment, null);
        }
    }
}
