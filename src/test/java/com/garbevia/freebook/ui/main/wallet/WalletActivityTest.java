/*
 * Robolectric test of the wallet screen for a user logged in through GoldSession, whose server
 * runs once for the whole class. On the pager's first (gold) page it reads the balance and the
 * first log row. It checks that the explain button opens a dialog and that withdraw starts
 * WithDrawActivity. It then switches to the red-packet page with its button and checks that page's
 * rows and withdraw target, and finally that the back button finishes the screen.
 */
package com.garbevia.freebook.ui.main.wallet;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.goldWithDraw.GoldWithDrawActivity;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves every test of the class, so state left by one test stays for the next.
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void theWalletShowsTheGoldAndItsLogThenTheRedPacketPage() throws Exception {
        GoldSession.logIn("13800000011");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, new Intent(app(), WalletActivity.class)).setup().get();
        // Gives the network answers 1.5 s of main-looper time before any view is read.
        idleFor(1500);
        ViewPager pager = wallet.findViewById(R.id.vp);

        View gold = pager.getChildAt(0);
        // Row 0 of a page's list is its balance row.
        View balance = row(gold, 0);
        assertEquals("100", text(balance, R.id.count_text));
        // 100 gold is shown as about 0.01, the conversion printed beside the count.
        assertEquals("约0.01元", text(balance, R.id.real_count));
        // Row 2 is the first log entry; its 100 gold for 新用户奖励 matches the whole balance above.
        assertEquals("新用户奖励", text(row(gold, 2), R.id.title));
        assertEquals("100金币", text(row(gold, 2), R.id.gold_amount));
        balance.findViewById(R.id.count__explain).performClick();
        // getLatestDialog returns the last dialog shown, here the one the explain button opened.
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        balance.findViewById(R.id.wallet_withdraw).performClick();
        // getNextStartedActivity takes the intent off the queue, so the later check on the
        // red-packet page sees only its own start.
        assertEquals(WithDrawActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        wallet.findViewById(R.id.red_packet_btn).performClick();
        idleFor(500);
        assertEquals(1, pager.getCurrentItem());
        // goldWallet turns false once the red-packet page is selected.
        assertFalse(wallet.goldWallet);
        View redPacket = pager.getChildAt(1);
        assertEquals("红包明细", text(row(redPacket, 1), R.id.title));
        // The red packets, not the gold: a new user has none and no records.
        assertEquals("0", text(row(redPacket, 0), R.id.count_text));
        // Only two items: the balance row and the 红包明细 heading.
        assertEquals(2, ((RecyclerView) redPacket.findViewById(R.id.rv)).getAdapter().getItemCount());
        redPacket.findViewById(R.id.withdraw_btn).performClick();
        assertEquals(GoldWithDrawActivity.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        wallet.findViewById(R.id.back_btn).performClick();
        assertTrue(wallet.isFinishing());
    }

    /**
     * Works only for rows already laid out. findViewHolderForAdapterPosition gives null for any
     * other row, and the call below then throws.
     */
    private static View row(View page, int position) {
        RecyclerView list = page.findViewById(R.id.rv);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
