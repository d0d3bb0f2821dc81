/*
 * Receives the two row actions from RedPacketAdapter. The explain action closes any open
 * red-packet dialog and opens a new one via refreshDialog, and the withdraw action opens
 * GoldWithDrawActivity with no arguments.
 */
package app.wallet.fragment;

import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;

import app.wallet.RedPacketAdapter;

/**
 * Adapter callback that shows the dialog or opens the withdraw screen.
 */
public class RedPacketWithdrawListener implements RedPacketAdapter.RedPacketActionListener {
    public final RedPacketFragment fragment;

    public RedPacketWithdrawListener(RedPacketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onExplainClick() {
        RedPacketFragment.refreshDialog(fragment);
    }

    @Override
    public void onWithdrawClick() {
        RedPacketFragment.startActivityFor(fragment, GoldWithDrawActivity.class, null);
    }
}
