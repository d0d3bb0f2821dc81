/*
 * Drives the withdraw screen end to end against a test server that gives each new user 5000 gold.
 * Each test logs in a fresh phone number, records reading minutes and opens the screen. It then
 * walks through the pay-way choice, the account form, the confirm dialog and the result, checking
 * balances and toasts along the way. Every action that reaches the server is followed by idleFor,
 * so the answer lands on the main looper before the asserts run. The shown helper returns the
 * dialog of a given class that is showing, or null when none is.
 */
package com.garbevia.freebook.ui.main.telleLix.withdraw;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static com.garbevia.freebook.GoldSession.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import app.withdraw.dialog2.AlipayWithdrawDialog;
import app.withdraw.dialog2.FillFormDialog;
import app.withdraw.dialog2.UnbindWechatDialog;
import app.withdraw.dialog2.WechatWithdrawDialog;
import app.withdraw.dialog2.WithdrawApplyDialog;
import userinfo.dialog.AlipayBindingDialog;

@RunWith(RobolectricTestRunner.class)
public class WithDrawActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A new user starts with 5000 gold here, enough for the first amount (0.3 yuan, 3000 gold).
        GoldSession.startServer("{\"newUserCoin\": 5000}");
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    /**
     * Builds the screen through its whole lifecycle, then idles 1200 ms so the balance and the
     * amount list loaded from the server are in place before any assert.
     */
    private static WithDrawActivity open() throws InterruptedException {
        WithDrawActivity withdraw = Robolectric.buildActivity(WithDrawActivity.class, new Intent(app(), WithDrawActivity.class)).setup().get();
        idleFor(1200);
        return withdraw;
    }

    @Test
    public void goldIsWithdrawnToAlipayAfterTheAccountIsFilledIn() throws Exception {
        // Each test logs in its own number, so balances and bound accounts from another test do
        // not carry over. Reading 30 minutes clears the daily reading check that the last test
        // trips.
        GoldSession.logIn("13800000021");
        GoldSession.read(30);
        WithDrawActivity withdraw = open();
        // 5000 gold shows as about 0.50 yuan, which matches the rate of 10000 gold to 1 yuan.
        assertEquals("5000", text(withdraw.findViewById(R.id.balance)));
        assertEquals("（约0.50元）", text(withdraw.findViewById(R.id.calculated_balance)));
        // Position 0 of the amount list is the 0.3 yuan option, which costs 3000 gold.
        assertEquals("0.3元", text(amount(withdraw, 0).findViewById(R.id.withdraw_count)));

        // Choosing Alipay first matters: without this tap the WeChat path is taken, as the second
        // test shows.
        withdraw.findViewById(R.id.alipay).performClick();
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        // No Alipay account is bound yet, so withdraw opens the binding form. All three fields
        // must be filled, as the last test shows.
        Dialog form = shown(AlipayBindingDialog.class);
        ((TextView) form.findViewById(R.id.userinfo_edittext_1)).setText("张三");
        ((TextView) form.findViewById(R.id.userinfo_edittext_2)).setText("13800000021");
        ((TextView) form.findViewById(R.id.userinfo_edittext_3)).setText("zhang@example.com");
        form.findViewById(R.id.basevoldialog_btn).performClick();
        // The idle lets the form's submission finish before the confirm dialog is looked up.
        idleFor(500);

        // The confirm dialog echoes the amount and the name and account just entered.
        Dialog confirm = shown(AlipayWithdrawDialog.class);
        assertEquals("将提现0.3元到您绑定的支付宝账号", text(confirm.findViewById(R.id.withdraw_money)));
        assertEquals("姓名：张三", text(confirm.findViewById(R.id.withdraw_name)));
        assertEquals("账号：zhang@example.com", text(confirm.findViewById(R.id.withdraw_account)));
        confirm.findViewById(R.id.basevoldialog_btn).performClick();
        // This 1500 ms covers the withdraw request and the balance reload that follows it.
        idleFor(1500);

        // 5000 gold minus the 3000 spent on 0.3 yuan leaves 2000.
        assertEquals("2000", text(withdraw.findViewById(R.id.balance)));
        shown(WithdrawApplyDialog.class).findViewById(R.id.basevoldialog_btn).performClick();
        // Closing the application dialog leads on to the withdrawal record screen.
        assertEquals(WithDrawRecordActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void goldIsWithdrawnToWeChatOnceWeChatIsBound() throws Exception {
        GoldSession.logIn("13800000022");
        GoldSession.read(30);
        WithDrawActivity withdraw = open();
        // WeChat is the default way and none is bound, so the first tap offers binding. Confirming
        // it binds through the server, which the idle waits out.
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        shown(UnbindWechatDialog.class).findViewById(R.id.basevoldialog_btn).performClick();
        idleFor(1500);

        // Now that WeChat is bound, the second tap asks only for name and phone before the confirm
        // dialog.
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        Dialog form = shown(FillFormDialog.class);
        ((TextView) form.findViewById(R.id.userinfo_edittext_1)).setText("李四");
        ((TextView) form.findViewById(R.id.userinfo_edittext_2)).setText("13800000022");
        form.findViewById(R.id.basevoldialog_btn).performClick();
        idleFor(500);
        Dialog confirm = shown(WechatWithdrawDialog.class);
        assertEquals("将提现0.3元到您绑定的微信账号", text(confirm.findViewById(R.id.withdraw_money)));
        assertEquals("姓名：李四", text(confirm.findViewById(R.id.withdraw_name)));
        confirm.findViewById(R.id.basevoldialog_btn).performClick();
        idleFor(1500);
        // The same 3000 gold are taken as in the Alipay test.
        assertEquals("2000", text(withdraw.findViewById(R.id.balance)));
    }

    @Test
    public void theWithdrawChecksStopBeforeAnythingIsSent() throws Exception {
        // No reading minutes are recorded for this number, so the first check fails on reading
        // time and no form opens.
        GoldSession.logIn("13800000023");
        WithDrawActivity withdraw = open();
        withdraw.findViewById(R.id.alipay).performClick();
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        assertEquals("今日阅读时长未满30分钟", ShadowToast.getTextOfLatestToast());
        assertNull(shown(AlipayBindingDialog.class));

        // 120 minutes clears the reading check. The screen is reopened so it loads the new state.
        GoldSession.read(120);
        withdraw = open();
        withdraw.findViewById(R.id.alipay).performClick();
        // Position 1 is an amount the 5000 gold balance cannot cover, so the balance check stops
        // the flow.
        amount(withdraw, 1).performClick();
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        assertEquals("余额不足，前往福利中心赚金币", ShadowToast.getTextOfLatestToast());
        assertNull(shown(AlipayBindingDialog.class));

        // Back at 0.3 yuan, which 5000 gold covers, the form appears. Leaving the account field
        // empty then triggers the completeness toast.
        amount(withdraw, 0).performClick();
        withdraw.findViewById(R.id.withdraw_btn).performClick();
        Dialog form = shown(AlipayBindingDialog.class);
        ((TextView) form.findViewById(R.id.userinfo_edittext_1)).setText("王五");
        ((TextView) form.findViewById(R.id.userinfo_edittext_2)).setText("13800000023");
        form.findViewById(R.id.basevoldialog_btn).performClick();
        assertEquals("请填写完整信息！", ShadowToast.getTextOfLatestToast());
        assertNull(shown(AlipayWithdrawDialog.class));
        // None of the three stops sent a withdrawal, so the balance is still the full 5000.
        assertEquals("5000", text(withdraw.findViewById(R.id.balance)));
    }

    private static android.view.View amount(WithDrawActivity withdraw, int position) throws InterruptedException {
        // Idling first lets the list lay out its rows. findViewHolderForAdapterPosition gives null
        // for a row not yet laid out, which would throw on itemView.
        idleFor(100);
        RecyclerView amounts = withdraw.findViewById(R.id.initwithdraw_rv);
        return amounts.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(android.view.View view) {
        return ((TextView) view).getText().toString();
    }
}
