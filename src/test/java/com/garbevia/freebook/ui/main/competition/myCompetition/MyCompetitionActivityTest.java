/*
 * Follows a sign-up into the user's own competition list. GoldSession.signUp returns the intent
 * that opens it, and the list first shows a dialog of the sign-up steps and then two pages of
 * records. The test closes the dialog and checks that the second page holds the new record as not
 * started, with 0 of 2 days punched in. It then checks that tapping the record opens the
 * competition screen for period 4.
 */
package com.garbevia.freebook.ui.main.competition.myCompetition;

import static com.garbevia.freebook.GoldSession.idleFor;
import static com.garbevia.freebook.GoldSession.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.CompetitionActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.signup.SignupSuccessDialog;

@RunWith(RobolectricTestRunner.class)
public class MyCompetitionActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void aSignUpShowsItsStepsThenItsRecordAmongThoseNotBegun() throws Exception {
        GoldSession.logIn("13800000071");
        Intent afterSignup = GoldSession.signUp(4);
        MyCompetitionActivity mine = Robolectric.buildActivity(MyCompetitionActivity.class, afterSignup).setup().get();
        idleFor(500);

        Dialog steps = shown(SignupSuccessDialog.class);
        assertEquals("周末金币赛", text(steps.findViewById(R.id.title)));
        // The step time shown is the signupdata2 extra carried over from the sign-up intent.
        assertEquals(afterSignup.getStringExtra("signupdata2"), text(steps.findViewById(R.id.item2_time)));
        steps.findViewById(R.id.sure_btn).performClick();
        idleFor(1500);
        // sure_btn must close the dialog before the lists behind it are checked.
        assertFalse(steps.isShowing());

        assertEquals(1, mine.firstAdapter.getItemCount());
        assertEquals(2, mine.secondAdapter.getItemCount());
        // Rows of the second page are read only after the pager is moved to page 1 and given time,
        // so its view holder is laid out before it is fetched.
        mine.binding.viewpager.setCurrentItem(1);
        idleFor(300);
        View record = mine.secondRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("周末金币赛", text(record.findViewById(R.id.mycompetition_title)));
        assertEquals("暂未开始", text(record.findViewById(R.id.mycompetition_status)));
        assertEquals("已打卡 0/2 天", text(record.findViewById(R.id.mycompetition_firstdesc)));

        record.performClick();
        Intent competition = shadowOf(mine).getNextStartedActivity();
        assertEquals(CompetitionActivity.class.getName(), competition.getComponent().getClassName());
        // The record passes period 4 under KEY_ACTIVITY_ID, the same period the user signed up
        // for.
        assertEquals(4, competition.getIntExtra(CompetitionActivity.KEY_ACTIVITY_ID, 0));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
