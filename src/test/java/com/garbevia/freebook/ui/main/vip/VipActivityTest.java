/*
 * Tests the VIP screen against its own book server per test. It covers the plan list and default
 * choice the server sends, switching plan and pay way, and Alipay payments under preset pay
 * results. It also covers the flow for a user with no account and the agreement link. The static
 * helpers run the main looper while server answers arrive, sign in through the login screen with
 * the code the server sent, and open the screen once its init answer is in; the public ones can be
 * called from other test classes. PayTask's test result status is cleared after every test, so a
 * paid result set in one test does not reach the next.
 */
package com.garbevia.freebook.ui.main.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.arch.lifecycle.LiveData;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.network.vo.Status;
import com.garbevia.freebook.testing.TestServer;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.bookView.BookViewActivity;
import com.garbevia.freebook.ui.main.bookView.ReadingSession;
import com.garbevia.freebook.ui.main.commonWebView.WebViewActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.vip.vipRecord.VipRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.mine.MineFragment;
import app.network.result.Resource;
import app.util.PrefsHelper;
import app.vip.success.VipSuccessDialog;
import bookserver.BookServer;
import testkit.BookServers;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    private BookServer server;

    @Before
    public void startServer() throws Exception {
        server = BookServers.start();
    }

    @After
    public void stopServer() {
        // Cleared first, so a paid status set by one test cannot make the next test's payment
        // succeed.
        PayTask.setResultStatusForTests(null);
        server.stop();
    }

    /** Runs the main looper (with its clock, so lists lay out) while answers come back. */
    static void idleFor(long millis) throws InterruptedException {
        // Real time must pass, not only the looper clock, because server answers arrive on other
        // threads. Each 20 ms slice also advances the looper clock, so delayed posts and layout
        // run.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // A final idle runs anything posted during the last sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (at most ten seconds), and a little longer so lists lay out. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Idling first runs anything already posted, such as the work a click just queued.
        shadowOf(Looper.getMainLooper()).idle();
        long end = System.currentTimeMillis() + 10000;
        // Stops on the first true check or after ten seconds. A timeout does not fail here, so it
        // is the caller's asserts that report it.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idleFor(20);
        }
        // The extra 100 ms lets the views updated by the answer lay out.
        idleFor(100);
    }

    public static boolean answered(LiveData<? extends Resource<?>> answer) {
        // An answer counts once its resource is set and no longer LOADING, whether it succeeded or
        // failed.
        return answer.getValue() != null && answer.getValue().status != Status.LOADING;
    }

    /** Waits out an order: its loading ends with the server's answer, the payment's follows on a thread. */
    public static void idleAfterOrder(VipActivity vip) throws InterruptedException {
        // The order's loading dialog closes with the server's answer; a null dialog means none was
        // ever shown.
        idleUntil(() -> vip.loadingDialog == null || !vip.loadingDialog.isShowing());
        // The 500 ms afterwards covers the payment result, which follows on another thread.
        idleFor(500);
    }

    /** Signs in with a phone number on the login screen, with the code the server sent. */
    public static void logIn(Intent loginIntent, BookServer server) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // The same number is used every time, so every sign-in within a test reaches the same
        // account.
        login.binding.phoneEdit.setText("13800000001");
        login.binding.sendCodeBtn.performClick();
        // The code exists only once the server has recorded sending it, so the wait keeps the next
        // line from reading null.
        idleUntil(() -> server.sentCode("13800000001") != null);
        login.binding.idCodeEdit.setText(server.sentCode("13800000001"));
        login.binding.mineLoginLayout.performClick();
        // The login screen finishes once sign-in succeeds.
        idleUntil(login::isFinishing);
    }

    /** The VIP screen as the mine tab opens it. */
    public static VipActivity open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, new Intent(app, VipActivity.class)).setup().get();
        // Returns only after the init answer, so callers can read the screen right away. Without
        // an account that answer is a failure, which still counts.
        idleUntil(() -> answered(vip.viewModel.getVipInitResult()));
        return vip;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The last success dialog shown (the reload after a payment may show its loading over it). */
    private static Dialog successDialog() {
        Dialog found = null;
        // Keeps the last match: a later reload can show its loading dialog over the success
        // dialog, and getLatestDialog would then return the loading dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof VipSuccessDialog) found = dialog;
        }
        return found;
    }

    private static int isVip() {
        // Reads the VIP flag the app keeps in its login preferences. It is 1 after a paid result,
        // as the paid test shows.
        return PrefsHelper.getInstance(RuntimeEnvironment.getApplication(), PrefsHelper.USER_LOGIN).getInt(PrefsHelper.IS_VIP);
    }

    @Test
    public void thePlansComeFromTheServerWithTheDefaultChosen() throws Exception {
        logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), server);
        VipActivity vip = open();

        RecyclerView plans = vip.findViewById(R.id.vip_rv);
        List<String> names = new ArrayList<>();
        // Only laid-out children are read here; all three plans are on screen.
        for (int i = 0; i < plans.getChildCount(); i++) {
            View plan = plans.getChildAt(i);
            names.add(text(plan, R.id.project_name) + " " + text(plan, R.id.project_cost) + " " + plan.findViewById(R.id.project_container).isSelected());
        }
        // The server sends three plans, and the second, the quarterly card at ¥40, comes
        // preselected.
        assertEquals(Arrays.asList("月卡 ¥15 false", "季卡 ¥40 true", "年卡 ¥128 false"), names);
        // The order button's text follows the selected plan's price.
        assertEquals("¥40 立即开通", text(vip.getWindow().getDecorView(), R.id.result_cost));
        // A user who has never paid reads as not active.
        assertEquals("未开通", text(vip.getWindow().getDecorView(), R.id.informationcard_status2));
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.vipright_rv)).getChildCount());
    }

    @Test
    public void buyingWithAlipayEndsUnpaidWithTheStandIn() throws Exception {
        logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), server);
        VipActivity vip = open();
        // No paid status is preset, so the payment is not paid and nothing changes: no success
        // dialog, the loading dialog closed, no VIP flag, and the screen still open.
        vip.findViewById(R.id.pay_way_alipay).performClick();
        vip.findViewById(R.id.order_btn).performClick();
        idleAfterOrder(vip);

        assertNull(successDialog());
        // Here the latest dialog is the order's loading dialog, which must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNotEquals(1, isVip());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void onlyAPaidAlipayResultShowsTheSuccessDialog() throws Exception {
        logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), server);
        VipActivity vip = open();
        vip.findViewById(R.id.pay_way_alipay).performClick();
        // Set before the tap, so this payment reports status 9000, the one this test expects to
        // show the success dialog.
        PayTask.setResultStatusForTests("9000");
        vip.findViewById(R.id.order_btn).performClick();
        idleUntil(() -> successDialog() != null);

        Dialog success = successDialog();
        assertTrue(success.isShowing());
        // The flag comes from the pay result alone. The server has not marked this order paid, so
        // the reloaded card still reads not active.
        assertEquals(1, isVip());
        idleUntil(() -> answered(vip.viewModel.getVipInitResult()));
        assertEquals("未开通", text(vip.getWindow().getDecorView(), R.id.informationcard_status2));
        assertEquals(3, ((RecyclerView) success.findViewById(R.id.open_vip_success_rv)).getAdapter().getItemCount());
        success.findViewById(R.id.open_vip_success_btn).performClick();
        // The success button finishes the screen with result code 125 and a vip extra of true; the
        // reader test below passes these back to its reader.
        assertEquals(125, shadowOf(vip).getResultCode());
        assertTrue(shadowOf(vip).getResultIntent().getBooleanExtra("vip", false));
        assertTrue(vip.isFinishing());
    }

    @Test
    public void withBothStandInsPaidThePlanMakesTheUserVipForItsDays() throws Exception {
        // Chapter 2 on is locked for those who are not VIP, so the chapter after it is locked too.
        server.stop();
        // Replaces the class's server with one from GoldSession that locks chapters from 2 for
        // users who are not VIP; @After stops this new one.
        server = GoldSession.startServer("{\"lockFromChapter\": 2}");
        Application app = TestServer.device();
        logIn(new Intent(app, LoginActivity.class), server);
        // Both sides are set to paid: the server marks orders paid, and PayTask reports 9000.
        server.setOrdersPaidForTests(true);
        PayTask.setResultStatusForTests("9000");
        // Started from the launcher: the main screen keeps the server's ad config, which shows the lock panel.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // The idle lets the main screen take the server's config before the reader opens.
        idleFor(1500);
        // Chapter index 2 of book 1006, the first locked chapter under this server's setting.
        Intent chapter = new Intent(app, BookViewActivity.class).putExtra("bookid", "1006").putExtra("isfromcateagete", true)
                .putExtra("chapterindex", 2).putExtra("index", 1);
        BookViewActivity reader = Robolectric.buildActivity(BookViewActivity.class, chapter).setup().get();
        ReadingSession.awaitPage(reader);
        // Splitting the page text on | gives 1 part while the chapter is locked and 3 once it is
        // unlocked below.
        assertEquals(1, ReadingSession.page(reader).split("\\|").length);
        assertEquals(View.VISIBLE, reader.binding.batteryView.getRoot().getVisibility());
        reader.binding.batteryView.lockVipBtn.performClick();
        // The VIP screen is built from the very intent the reader started, so its result can later
        // be handed back to the reader.
        Intent toVip = shadowOf(reader).getNextStartedActivity();
        VipActivity vip = Robolectric.buildActivity(VipActivity.class, toVip).setup().get();
        idleUntil(() -> answered(vip.viewModel.getVipInitResult()));
        vip.findViewById(R.id.pay_way_alipay).performClick();
        vip.findViewById(R.id.order_btn).performClick();
        // The success dialog comes first; the following wait covers the reload of the VIP card.
        idleUntil(() -> successDialog() != null);
        idleUntil(() -> answered(vip.viewModel.getVipInitResult()));
        // The default quarterly plan grants 90 days, so the expiry is today plus 90 as an ISO
        // date.
        String until = LocalDate.now().plusDays(90).toString();
        assertTrue(text(vip.getWindow().getDecorView(), R.id.informationcard_status2).startsWith("有效期至" + until));

        // The right title opens the purchase records.
        vip.findViewById(R.id.right_title).performClick();
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        idleUntil(() -> answered(records.viewModel.getRecords()));
        // The only order, the one just paid, shows as paid with the same expiry.
        View row = ((RecyclerView) records.findViewById(R.id.record_rv)).getChildAt(0);
        assertEquals("已支付", text(row, R.id.viprecord_duration));
        assertTrue(text(row, R.id.viprecord_expire_time).startsWith("有效期至：" + until));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        idleFor(1500);
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(3).select();
        idleFor(500);
        assertTrue(((MineFragment) main.fragments.get(3)).binding.informationVipStatus.getText().toString().startsWith("有效期至：" + until));

        // Back in the reader (the VIP screen's result), the chapter reads whole, and so does the next.
        successDialog().findViewById(R.id.open_vip_success_btn).performClick();
        // receiveResult hands the VIP screen's result to the reader, as returning from that screen
        // would.
        shadowOf(reader).receiveResult(toVip, shadowOf(vip).getResultCode(), shadowOf(vip).getResultIntent());
        idleFor(1000);
        // The reader stays on chapter 2, now shown in three parts instead of one.
        assertEquals(2, reader.pageManager.getCurrentChapter());
        assertEquals(3, ReadingSession.page(reader).split("\\|").length);
        // A right tap turns onward, and settle waits for the turn to finish. Chapter 3, also past
        // the lock point, reads whole too.
        reader.binding.bookView.simulateRightTap();
        ReadingSession.settle(reader.binding.bookView);
        assertEquals(3, reader.pageManager.getCurrentChapter());
        assertEquals(3, ReadingSession.page(reader).split("\\|").length);
    }

    @Test
    public void withoutAnAccountTheMenuFailsAndBuyingLeadsToLoginThenRefreshShowsThePlans() throws Exception {
        // Nobody is signed in, so the init answer fails: the content stays hidden and the
        // tap-to-refresh view shows.
        VipActivity vip = open();
        assertEquals(View.GONE, vip.findViewById(R.id.full_view).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.touch_to_refresh).getVisibility());

        // Ordering without an account opens login instead of placing an order.
        vip.findViewById(R.id.order_btn).performClick();
        Intent login = shadowOf(vip).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Signing in through that same intent, then tapping refresh, reloads the plans.
        logIn(login, server);

        vip.findViewById(R.id.refresh).performClick();
        idleUntil(() -> answered(vip.viewModel.getVipInitResult()));
        assertEquals(View.VISIBLE, vip.findViewById(R.id.full_view).getVisibility());
        assertEquals(View.GONE, vip.findViewById(R.id.touch_to_refresh).getVisibility());
        assertEquals(3, ((RecyclerView) vip.findViewById(R.id.vip_rv)).getAdapter().getItemCount());
    }

    @Test
    public void aTappedPlanAndPayWayBecomeTheChoice() throws Exception {
        logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), server);
        VipActivity vip = open();
        RecyclerView plans = vip.findViewById(R.id.vip_rv);
        // Tapping the third plan moves the selection off the default second one.
        plans.getChildAt(2).performClick();
        idleFor(200);
        assertEquals("¥128 立即开通", text(vip.getWindow().getDecorView(), R.id.result_cost));
        // productId follows the tapped plan.
        assertEquals("3", vip.productId);
        assertTrue(plans.getChildAt(2).findViewById(R.id.project_container).isSelected());
        assertFalse(plans.getChildAt(1).findViewById(R.id.project_container).isSelected());

        vip.findViewById(R.id.pay_way_alipay).performClick();
        // payType reads 2 after the Alipay tap and 1 after the WeChat tap.
        assertEquals(2, vip.payType);
        // Icons are compared by drawable constant state, which tells which of the two checkbox
        // images each icon holds.
        assertEquals(checked(vip, true), shown(vip, R.id.alipay_pay_ic));
        assertEquals(checked(vip, false), shown(vip, R.id.wechat_pay_ic));
        vip.findViewById(R.id.pay_way_wechat).performClick();
        assertEquals(1, vip.payType);
        assertEquals(checked(vip, true), shown(vip, R.id.wechat_pay_ic));
        assertEquals(checked(vip, false), shown(vip, R.id.alipay_pay_ic));
    }

    private static Object shown(VipActivity vip, int imageId) {
        return ((ImageView) vip.findViewById(imageId)).getDrawable().getConstantState();
    }

    private static Object checked(VipActivity vip, boolean checked) {
        return vip.getResources().getDrawable(checked ? R.drawable.vip_checkbox_true : R.drawable.vip_checkbox_false).getConstantState();
    }

    @Test
    public void theAgreementLinkOpensTheTermsPage() throws Exception {
        logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), server);
        VipActivity vip = open();
        // The first child of the rule container carries the agreement text with its clickable
        // span.
        TextView terms = (TextView) ((ViewGroup) vip.findViewById(R.id.viprule_container)).getChildAt(0);
        Spanned text = (Spanned) terms.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        // The first clickable span must cover exactly the bracketed agreement title.
        assertEquals("《会员服务协议》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        // Calling onClick directly does what a tap on the link would.
        link.onClick(terms);
        Intent page = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("会员服务协议", page.getStringExtra(WebViewActivity.KEY_TITLE));
        // The terms page URL is built on the running server's base url.
        assertEquals(server.url() + "/webApp/aboutMe/android/serviceTerms.html", page.getStringExtra(WebViewActivity.KEY_URL));
    }
}
