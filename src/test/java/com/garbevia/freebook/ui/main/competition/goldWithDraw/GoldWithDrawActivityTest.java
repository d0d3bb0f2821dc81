/*
 * Checks the red packet withdraw screen for a user with an empty balance. It shows two amounts and
 * their rule text, and the first amount is preselected. The button refuses to withdraw, and it
 * refuses WeChat with a toast of its own. The right title opens the withdraw records. One server
 * is shared by the class.
 */
package com.garbevia.freebook.ui.main.competition.goldWithDraw;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.telleLix.withdrawRecord.WithDrawRecordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GoldWithDrawActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void theRedPacketWithdrawShowsItsAmountsAndStopsOnAnEmptyBalance() throws Exception {
        GoldSession.logIn("13800000091");
        GoldWithDrawActivity withdraw = Robolectric.buildActivity(GoldWithDrawActivity.class, new Intent(app(), GoldWithDrawActivity.class)).setup().get();
        idleFor(1500);
        RecyclerView amounts = withdraw.findViewById(R.id.initwithdraw_rv);
        assertEquals(2, amounts.getAdapter().getItemCount());
        assertEquals("红包余额满1元", ((TextView) amounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.withdraw_description)).getText().toString());
        // The first option, 红包余额满1元, is preselected, so amount starts at 1.0; the delta of 0
        // demands an exact match.
        assertEquals(1.0f, withdraw.amount, 0f);
        assertEquals("提现申请提交后1-3个工作日内到账", ((TextView) ((ViewGroup) withdraw.findViewById(R.id.withdraw_rule_container)).getChildAt(0)).getText().toString());

        // With an empty balance the first press stops with the 余额不足 toast.
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        assertEquals("余额不足，前往福利中心赚金币", ShadowToast.getTextOfLatestToast());
        // Once wechat_pay is chosen, the same button gives the 暂不支持微信提现 toast instead, so the
        // payment choice is checked as well.
        withdraw.findViewById(R.id.wechat_pay).performClick();
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        assertEquals("暂不支持微信提现", ShadowToast.getTextOfLatestToast());

        // The right title opens the withdraw records.
        withdraw.findViewById(R.id.right_title).performClick();
        assertEquals(WithDrawRecordActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }
}
