/*
 * Checks the challenge screen, which holds six fragment pages in one container and shows one at a
 * time, chosen by classify tabs and a red packet button. The first test reads the title, sign-up
 * count and countdown the server gives a page. It then follows the sign-up, my-games, rank, wallet
 * and rule buttons. The second test recreates the activity after another tab was chosen. It checks
 * that the six pages are still held once each and that only the first gold page shows.
 */
package com.garbevia.freebook.ui.main.telrara;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;
import com.garbevia.freebook.ui.main.competition.rank.RankActivity;
import com.garbevia.freebook.ui.main.signup.TelraRaSignupActivity;
import com.garbevia.freebook.ui.main.wallet.WalletActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TelraRaActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void theChallengeShowsEachKindsNextPeriodAndLeadsOn() throws Exception {
        GoldSession.logIn("13800000041");
        TelraRaActivity challenge = Robolectric.buildActivity(TelraRaActivity.class, new Intent(app(), TelraRaActivity.class)).setup().get();
        // 2500 ms gives the server's period data time to fill the pages before their text is read.
        idleFor(2500);
        View page = challenge.goldFragment1.getView();
        assertEquals("周末金币赛期", text(page, R.id.title));
        assertEquals("已经有0人报名参赛", text(page, R.id.sign_count));
        // The countdown's first field has at least two digits and the other two have exactly two,
        // spaced around colons, for example 123 : 05 : 09.
        assertTrue(text(page, R.id.countdown_time), text(page, R.id.countdown_time).matches("\\d{2,} : \\d\\d : \\d\\d"));
        assertEquals("新春阅读赛", text(page, R.id.bottom_title));

        // classify_2 hides goldFragment1 and shows goldFragment2.
        challenge.findViewById(R.id.classify_2).performClick();
        idleFor(500);
        assertFalse(challenge.goldFragment1.isVisible());
        assertTrue(challenge.goldFragment2.isVisible());
        assertEquals("三日读书打卡（免费）期", text(challenge.goldFragment2.getView(), R.id.title));
        // With classify_2 chosen, the red packet button shows redPacketFragment2, whose type text
        // reads red packet.
        challenge.findViewById(R.id.red_packet_btn).performClick();
        idleFor(500);
        page = challenge.redPacketFragment2.getView();
        assertTrue(challenge.redPacketFragment2.isVisible());
        assertEquals("七日红包挑战期", text(page, R.id.title));
        assertEquals("红包", text(page, R.id.type_text));

        page.findViewById(R.id.sign_btn).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // start made by the click just before it.
        Intent signup = shadowOf(challenge).getNextStartedActivity();
        assertEquals(TelraRaSignupActivity.class.getName(), signup.getComponent().getClassName());
        // getIntExtra defaults to 0 here, so a missing extra fails these checks instead of
        // passing.
        assertEquals(7, signup.getIntExtra("activity_id", 0));
        assertEquals(2, signup.getIntExtra("page_type", 0));
        page.findViewById(R.id.telrara_mygame_btn).performClick();
        assertEquals(MyCompetitionActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.rank_text).performClick();
        assertEquals(RankActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());
        challenge.findViewById(R.id.wallet_btn).performClick();
        assertEquals(WalletActivity.class.getName(), shadowOf(challenge).getNextStartedActivity().getComponent().getClassName());

        page.findViewById(R.id.telrara_rule_btn).performClick();
        // The rule dialog is kept in the activity's dialog field; its sure button dismisses it.
        Dialog rule = challenge.dialog;
        assertTrue(rule.isShowing());
        rule.findViewById(R.id.sure_btn).performClick();
        assertFalse(rule.isShowing());
    }

    @Test
    public void afterRecreationTheSixPagesAreHeldOnceAndOnlyTheFirstShows() throws Exception {
        // setup takes the activity through create, start and resume, so all six pages exist before
        // the tab is tapped.
        ActivityController<TelraRaActivity> controller = Robolectric.buildActivity(TelraRaActivity.class, new Intent(app(), TelraRaActivity.class)).setup();
        idleFor(1000);
        controller.get().findViewById(R.id.classify_2).performClick();
        // recreate destroys the activity and builds a new one from its saved state, as a
        // configuration change would.
        controller.recreate();
        idleFor(1000);
        TelraRaActivity challenge = controller.get();
        ViewGroup container = challenge.findViewById(R.id.main_layout);
        // Restored pages must not be added again beside new ones, which would give more than six
        // children.
        assertEquals(6, container.getChildCount());
        for (int i = 0; i < container.getChildCount(); i++) {
            View page = container.getChildAt(i);
            // Each child must be visible exactly when it is goldFragment1's view, so the
            // classify_2 choice made before recreation does not carry over.
            assertEquals(page == challenge.goldFragment1.getView(), page.getVisibility() == View.VISIBLE);
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
