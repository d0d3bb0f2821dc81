/*
 * Flips the tapped view's selected state on every click, so the state lives on the view itself and
 * two taps undo each other.
 */
package app.selderex.dialog;

import android.view.View;

/**
 * The "don't show again" box of the tip dialog: a tap flips its selected state, which
 * PunchTipClickListener reads when the user confirms.
 */
public class TipsNotShowClickListener implements View.OnClickListener
{
    private final TelraRaFragment fragment;

    public TipsNotShowClickListener(final TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void onClick(View v)
    {
        v.setSelected(!v.isSelected());
    }
}
