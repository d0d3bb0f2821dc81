/*
 * Tests the welfare tab, fragment index 2, against the server run by GoldSession. It covers what a
 * logged-in user and a visitor see, the daily sign-in prompt and its reward, task rewards, and the
 * notification reward claimed after returning from the settings. Each test logs in with its own
 * phone number, so gold earned in one test does not change another's totals, even though the
 * server lives for the whole class. openWelfareTab builds a fresh main screen on every call and
 * keeps it in screen. task and text find rows by their shown title and read TextViews.
 */
package app.tellelix;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.MainActivity;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.telleLix.goldRule.GoldRuleActivity;
import com.garbevia.freebook.ui.main.telleLix.withdraw.WithDrawActivity;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.signin.dialog.FirstEnterDialog;
import app.signin.dialog.MissionCompleteDialog;
import app.signin.dialog.SignInDialog;
import app.util.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class TelleLixFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    private ActivityController<MainActivity> screen;

    private TelleLixFragment openWelfareTab() throws Exception {
        // A new screen on every call, which lets the prompt test check whether opening the tab
        // again shows the prompt.
        screen = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup();
        MainActivity main = screen.get();
        idleFor(1500);
        TabLayout tabs = main.findViewById(R.id.main_tablayout);
        // Tab 2 and fragments.get(2) must be the same page, or the cast below throws.
        tabs.getTabAt(2).select();
        idleFor(1500);
        return (TelleLixFragment) main.fragments.get(2);
    }

    @Test
    public void theWelfareTabShowsTheGoldOfTheLoggedInUser() throws Exception {
        GoldSession.logIn("13800000001");
        TelleLixFragment welfare = openWelfareTab();
        assertTrue(welfare.isVisible());
        // A freshly logged-in account shows 100 coins, with a money text of 约0.01元.
        assertEquals("100", ((TextView) welfare.getView().findViewById(R.id.all_coin)).getText().toString());
        assertEquals("约0.01元", ((TextView) welfare.getView().findViewById(R.id.tellelix_money)).getText().toString());

        assertNull("no login prompt once logged in", GoldSession.shown(FirstEnterDialog.class));
        assertOpens(welfare, R.id.tellelix_goldnum_container, WalletActivity.class);
        assertOpens(welfare, R.id.withdraw_btn, WithDrawActivity.class);
        assertOpens(welfare, R.id.gold_rule, GoldRuleActivity.class);
    }

    @Test
    public void aVisitorIsAskedToLogInForGold() throws Exception {
        TelleLixFragment welfare = openWelfareTab();
        assertEquals(View.VISIBLE, welfare.getView().findViewById(R.id.unlogin_view).getVisibility());
        assertEquals(View.GONE, welfare.getView().findViewById(R.id.login_view).getVisibility());
        // The login task row is found by its title, and for a visitor its button reads 去登录.
        assertEquals("去登录", text(task(welfare.getView(), "登录账号"), R.id.mission_btn));

        FirstEnterDialog prompt = GoldSession.shown(FirstEnterDialog.class);
        prompt.findViewById(R.id.signin_btn_container).performClick();
        // The prompt must close itself when its button is tapped, before the started login screen
        // is checked.
        assertFalse(prompt.isShowing());
        // getNextStartedActivity consumes the intent it returns, so the following assertOpens sees
        // only the start caused by its own button.
        assertEquals(LoginActivity.class.getName(), shadowOf(welfare.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertOpens(welfare, R.id.unlogin_btn, LoginActivity.class);
    }

    private static void assertOpens(TelleLixFragment welfare, int button, Class<?> screen) {
        // performClick runs the listener at once, and the started intent is read straight from the
        // fragment's activity, so no idle is needed here.
        welfare.getView().findViewById(button).performClick();
        Intent next = shadowOf(welfare.getActivity()).getNextStartedActivity();
        // If nothing was started, next is null and getComponent throws, which fails the test.
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signingInPaysTheDaysGoldAndTheVideoPaysItAgain() throws Exception {
        GoldSession.logIn("13800000002");
        TelleLixFragment welfare = openWelfareTab();
        View page = welfare.getView();
        SignInDialog prompt = GoldSession.shown(SignInDialog.class);
        // The first day's sign-in reward is 10, while the second day's cell shows 15 and 2天.
        assertEquals("10", text(prompt.findViewById(R.id.reward_count)));
        prompt.findViewById(R.id.signin_btn_container).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("今日签到可领10金币", text(page, R.id.signin_day));
        ViewGroup days = page.findViewById(R.id.signin_list_container);
        assertEquals("领取", text(days.getChildAt(0), R.id.status));
        assertEquals("15", text(days.getChildAt(1), R.id.normal_coin));
        assertEquals("2天", text(days.getChildAt(1), R.id.status));
        // The idle lets the claim reach the server and its reply update the page.
        page.findViewById(R.id.reget_btn).performClick();
        idleFor(1500);

        MissionCompleteDialog done = GoldSession.shown(MissionCompleteDialog.class);
        assertEquals("+10", text(done.findViewById(R.id.mission_coin)));
        // 100 starting coins plus the 10 for signing in gives 110.
        assertEquals("110", text(page, R.id.all_coin));
        assertEquals("已连续签到1天", text(page, R.id.signin_day));
        assertEquals("看视频再领", text(page, R.id.reget_money));

        // Confirming the done dialog pays the day's gold again: 110 + 10 = 120, after which the
        // label reads 已签到.
        done.findViewById(R.id.mission_complete_btn).performClick();
        idleFor(3000);
        assertEquals("120", text(page, R.id.all_coin));
        assertEquals("已签到", text(page, R.id.reget_money));
    }

    @Test
    public void theSignInPromptComesOnceADayUntilToldNotToRemind() throws Exception {
        GoldSession.logIn("13800000003");
        openWelfareTab();
        SignInDialog prompt = GoldSession.shown(SignInDialog.class);
        // Closing the prompt without ticking don't-remind still keeps it away for the rest of the
        // day.
        prompt.findViewById(R.id.close).performClick();
        openWelfareTab();
        assertNull("not twice a day", GoldSession.shown(SignInDialog.class));

        PrefsHelper settings = PrefsHelper.getInstance(app(), "otherSettings");
        // A time in Unix seconds exactly one day back; writing it to isTodayNotRemindAnymore makes
        // the last prompt look as if it came yesterday.
        int yesterday = (int) (System.currentTimeMillis() / 1000) - 86400;
        settings.putInt("isTodayNotRemindAnymore", yesterday);
        openWelfareTab();
        prompt = GoldSession.shown(SignInDialog.class);
        assertNotNull("again the next day", prompt);
        prompt.findViewById(R.id.dont_remind_anymore).performClick();
        prompt.findViewById(R.id.close).performClick();

        // Once dont_remind_anymore has been tapped, even a day-old timestamp must not bring the
        // prompt back.
        settings.putInt("isTodayNotRemindAnymore", yesterday);
        openWelfareTab();
        assertNull("not after don't remind", GoldSession.shown(SignInDialog.class));
    }

    @Test
    public void tasksPayTheirGoldAndThenShowAsDone() throws Exception {
        GoldSession.logIn("13800000004");
        TelleLixFragment welfare = openWelfareTab();
        View page = welfare.getView();
        assertEquals("去阅读", text(task(page, "阅读5分钟"), R.id.mission_btn));

        // The totals build up across the tasks: 100 + 188 = 288, then +30 from the shelf task =
        // 318, then +30 from the video task = 348.
        task(page, "新人红包").performClick();
        idleFor(1500);
        assertEquals("+188", text(GoldSession.shown(MissionCompleteDialog.class).findViewById(R.id.mission_coin)));
        assertEquals("288", text(page, R.id.all_coin));
        assertEquals("已领取", text(task(page, "新人红包"), R.id.mission_btn));

        task(page, "书架领金币").performClick();
        idleFor(1500);
        assertEquals("318", text(page, R.id.all_coin));
        // After its claim, the shelf task shows a countdown in mm:ss or hh:mm:ss form instead of a
        // button label.
        assertTrue(text(task(page, "书架领金币"), R.id.mission_btn).matches("\\d\\d:\\d\\d(:\\d\\d)?"));

        task(page, "看视频领金币").performClick();
        idleFor(3000);
        assertEquals("348", text(page, R.id.all_coin));
        // After one claim, the video task's subtitle reads 今日剩余4次.
        assertEquals("今日剩余4次", text(task(page, "看视频领金币"), R.id.mission_subtitle));

        task(page, "阅读5分钟").performClick();
        // The reading task pays nothing here; tapping it switches the main screen to tab 0.
        assertEquals(0, ((TabLayout) welfare.getActivity().findViewById(R.id.main_tablayout)).getSelectedTabPosition());
    }

    @Test
    public void theNotificationGoldIsClaimedOnceAfterComingBackFromTheSettings() throws Exception {
        GoldSession.logIn("13800000005");
        TelleLixFragment welfare = openWelfareTab();
        task(welfare.getView(), "开启通知").performClick();
        // Pausing and resuming is what leaving for the settings and coming back does to the
        // screen, and the reward arrives on that resume: 100 + 50 = 150.
        screen.pause().resume();
        idleFor(1500);
        assertEquals("150", text(welfare.getView(), R.id.all_coin));

        screen.pause().resume();
        idleFor(1500);
        // The second resume is checked only through the absence of the 已领取 toast.
        assertFalse("claimed again", ShadowToast.showedToast("已领取"));
    }

    /** The task row with this name on the welfare page. */
    private static View task(View page, String name) {
        // Rows are matched on their exact title text, and rows without a mission_name view are
        // skipped.
        ViewGroup missions = page.findViewById(R.id.mission_container);
        for (int i = 0; i < missions.getChildCount(); i++) {
            TextView title = missions.getChildAt(i).findViewById(R.id.mission_name);
            if (title != null && title.getText().toString().equals(name)) return missions.getChildAt(i);
        }
        // The error names the task that was looked for, so a renamed or missing row is clear from
        // the report.
        throw new AssertionError("no task " + name);
    }

    private static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    private static String text(View view) {
        // The cast is unchecked, so an id that is not a TextView throws ClassCastException and a
        // missing one throws NullPointerException.
        return ((TextView) view).getText().toString();
    }
}
