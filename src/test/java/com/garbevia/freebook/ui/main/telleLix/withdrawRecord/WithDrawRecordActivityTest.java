/*
 * Checks the withdrawal record screen. A new user sees its empty view; after a withdrawal is made
 * through the withdraw screen, a refresh lists that one withdrawal with its amount, way and
 * pending status. The right title button opens a status dialog, and its confirm button closes it.
 * The server gives new users 5000 gold, enough for the 0.3 yuan withdrawal.
 */
package com.garbevia.freebook.ui.main.telleLix.withdrawRecord;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static com.garbevia.freebook.GoldSession.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.withdraw.dialog2.AlipayWithdrawDialog;
import app.withdraw.dialog3.WithdrawRecordStatusDialog;
import userinfo.dialog.AlipayBindingDialog;

@RunWith(RobolectricTestRunner.class)
public class WithDrawRecordActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer("{\"newUserCoin\": 5000}");
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    private static WithDrawRecordActivity open() throws InterruptedException {
        WithDrawRecordActivity record = Robolectric.buildActivity(WithDrawRecordActivity.class,
                new Intent(app(), WithDrawRecordActivity.class)).setup().get();
        // The idle lets the first record load answer before the empty view is checked.
        idleFor(1200);
        return record;
    }

    @Test
    public void theRecordListsAWithdrawalWithItsStatus() throws Exception {
        GoldSession.logIn("13800000031");
        WithDrawRecordActivity record = open();
        // A user who has never withdrawn gets the empty view.
        assertEquals(View.VISIBLE, record.findViewById(R.id.empty_view).getVisibility());

        // The withdrawal is made as in the withdraw screen's test: 30 minutes read, Alipay chosen,
        // the account form filled, then confirmed. The 1500 ms idle afterwards covers the
        // withdrawal request.
        GoldSession.read(30);
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, new Intent(app(), WithDrawActivity.class)).setup().get();
        idleFor(1200);
        withdraw.findViewById(R.id.alipay).performClick();
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        Dialog form = shown(AlipayBindingDialog.class);
        ((TextView) form.findViewById(R.id.userinfo_edittext_1)).setText("张三");
        ((TextView) form.findViewById(R.id.userinfo_edittext_2)).setText("13800000031");
        ((TextView) form.findViewById(R.id.userinfo_edittext_3)).setText("zhang@example.com");
        form.findViewById(R.id.basevoldialog_btn).performClick();
        shown(AlipayWithdrawDialog.class).findViewById(R.id.basevoldialog_btn).performClick();
        idleFor(1500);

        // Calling onRefresh directly does what a pull on the refresh layout would, so the records
        // load again from the server.
        record.onRefresh((SmartRefreshLayout) record.findViewById(R.id.refresh_layout));
        idleFor(1200);
        RecyclerView list = record.findViewById(R.id.record_rv);
        assertEquals(View.VISIBLE, list.getVisibility());
        // There is exactly one row: the 0.3 yuan withdrawal just made, shown to two decimals as
        // 0.30.
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("金币提现0.30元（支付宝）", text(row, R.id.record_detail));
        // A new withdrawal reads as under review.
        assertEquals("审核中", text(row, R.id.record_status));

        // The right title button opens the dialog that explains the record statuses.
        record.findViewById(R.id.right_title).performClick();
        Dialog statuses = shown(WithdrawRecordStatusDialog.class);
        assertNotNull(statuses);
        statuses.findViewById(R.id.comfirm_btn).performClick();
        // The 500 ms idle lets the dismissal settle before isShowing is checked.
        idleFor(500);
        assertFalse(statuses.isShowing());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
