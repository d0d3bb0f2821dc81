/*
 * Checks the competition screen in two states against a gold server shared by the class. A user is
 * logged in by phone number before each screen is built. Sign-ups and reading minutes are recorded
 * through GoldSession before the screen opens, and a screen is built afresh to show changed state.
 * Which view sits first in layout_five depends on that state: a CountdownView for a joined period
 * that has not started, and a CompetitionButton for the running one.
 */
package com.garbevia.freebook.ui.main.competition;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.competition.progress.CompetitionButton;
import app.competition.progress.CountdownView;

@RunWith(RobolectricTestRunner.class)
public class CompetitionActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    /**
     * Builds the screen and waits for its loads; callers build it again to see state changed after
     * the first build.
     */
    private static CompetitionActivity open(Intent intent) throws InterruptedException {
        CompetitionActivity competition = Robolectric.buildActivity(CompetitionActivity.class, intent).setup().get();
        idleFor(1500);
        return competition;
    }

    @Test
    public void aJoinedPeriodCountsDownToItsStart() throws Exception {
        // Each test uses its own phone number, so sign-ups and reading from the other test do not
        // show here.
        GoldSession.logIn("13800000061");
        GoldSession.signUp(4);
        Intent intent = new Intent(app(), CompetitionActivity.class);
        // Period 4 is asked for by id; without the extra the screen shows the running period,
        // which the second test relies on.
        intent.putExtra(CompetitionActivity.KEY_ACTIVITY_ID, 4);
        CompetitionActivity competition = open(intent);

        assertEquals("周末金币赛", text(competition, R.id.text_nine));
        assertEquals("总金币数", text(competition, R.id.title_text));
        assertEquals("61.00", text(competition, R.id.text_two));
        assertEquals("购买1份", text(competition, R.id.text_four));
        assertEquals("已经有1人报名参赛", text(competition, R.id.text_three));
        assertEquals("新春阅读赛", text(competition, R.id.text_eight));
        View countdown = ((ViewGroup) competition.findViewById(R.id.layout_five)).getChildAt(0);
        assertTrue(countdown instanceof CountdownView);
        assertEquals("离开赛还有", ((TextView) countdown.findViewById(R.id.competition_type)).getText().toString());
        int hours = Integer.parseInt(((TextView) countdown.findViewById(R.id.countdown_hour)).getText().toString());
        // The countdown must show between 120 and 144 hours, that is 5 to 6 days before the start;
        // the failure message is the hours value itself.
        assertTrue(String.valueOf(hours), hours >= 5 * 24 && hours <= 6 * 24);

        competition.findViewById(R.id.competition_mywallet).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(competition).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRunningPeriodAsksForReadingThenOnlyEntrantsMayPunchIn() throws Exception {
        GoldSession.logIn("13800000062");
        CompetitionActivity competition = open(new Intent(app(), CompetitionActivity.class));
        assertEquals("七日阅读挑战", text(competition, R.id.text_nine));
        CompetitionButton button = (CompetitionButton) ((ViewGroup) competition.findViewById(R.id.layout_five)).getChildAt(0);
        assertEquals("再阅读30分钟打卡", ((TextView) button.findViewById(R.id.competition_btn_title)).getText().toString());

        // After 30 recorded minutes a new screen is built, so the button is read from a fresh
        // load.
        GoldSession.read(30);
        competition = open(new Intent(app(), CompetitionActivity.class));
        button = (CompetitionButton) ((ViewGroup) competition.findViewById(R.id.layout_five)).getChildAt(0);
        assertEquals("立即打卡", ((TextView) button.findViewById(R.id.competition_btn_title)).getText().toString());
        button.findViewById(R.id.competition_btn_container).performClick();
        idleFor(1000);
        // This user never signed up for the period, so punching in is refused with the failure
        // toast.
        assertEquals("签到失败！请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    private static String text(CompetitionActivity competition, int id) {
        return ((TextView) competition.findViewById(id)).getText().toString();
    }
}
