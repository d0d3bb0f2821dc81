/*
 * Checks contest sign-up on TelraRaSignupActivity. One GoldSession server serves the whole class,
 * and each test logs in with its own phone number. The gold form is firstStepFragment and the
 * red-packet form is secondStepFragment, chosen by the page_type extra, 1 or 2. Two tests come in
 * from the challenge screen's sign button, so they also check what is sent back. They follow
 * payment by gold, by account balance and by Alipay, the last through the PayTask test hook. The
 * other two build the sign-up screen directly to check that the share count stays between 1 and
 * the quota, and that a cleared count sends no request.
 */
package com.garbevia.freebook.ui.main.signup;

import static com.garbevia.freebook.GoldSession.app;
import static com.garbevia.freebook.GoldSession.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.garbevia.freebook.GoldSession;
import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.competition.myCompetition.MyCompetitionActivity;
import com.garbevia.freebook.ui.main.telrara.TelraRaActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TelraRaSignupActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        GoldSession.startServer();
    }

    @AfterClass
    public static void stopServer() {
        GoldSession.stopServer();
    }

    @Test
    public void signingUpWithGoldPaysTheSharesAndMarksThePeriodSignedUp() throws Exception {
        GoldSession.logIn("13800000051");
        TelraRaActivity challenge = Robolectric.buildActivity(TelraRaActivity.class, new Intent(app(), TelraRaActivity.class)).setup().get();
        idleFor(1500);
        challenge.goldFragment1.getView().findViewById(R.id.sign_btn).performClick();
        // Started for a result, so the recorded intent is kept to pass the result back to the
        // challenge screen later.
        ShadowActivity.IntentForResult asked = shadowOf(challenge).getNextStartedActivityForResult();

        TelraRaSignupActivity signup = Robolectric.buildActivity(TelraRaSignupActivity.class, asked.intent).setup().get();
        idleFor(1200);
        View form = signup.firstStepFragment.getView();
        assertEquals("100", text(form, R.id.count));
        // The count starts at 1, and two adds make 3 shares, which the button prices as 3 gold.
        form.findViewById(R.id.add).performClick();
        form.findViewById(R.id.add).performClick();
        assertEquals("3金币  立即报名", text(form, R.id.signup_btn));
        form.findViewById(R.id.signup_btn).performClick();
        idleFor(1200);

        // A successful sign-up starts MyCompetitionActivity with the contest title.
        Intent mine = shadowOf(signup).getNextStartedActivity();
        assertEquals(MyCompetitionActivity.class.getName(), mine.getComponent().getClassName());
        assertEquals("周末金币赛", mine.getStringExtra("title"));
        // Going back sets REQUEST_SIGNUP as the result code, with a signup extra of true.
        signup.onBackPressed();
        assertEquals(TelraRaActivity.REQUEST_SIGNUP, shadowOf(signup).getResultCode());
        assertTrue(shadowOf(signup).getResultIntent().getBooleanExtra("signup", false));

        // Robolectric does not return results by itself, so it is handed to the challenge screen
        // here; the screen then reloads, disables its sign button and shows one entrant.
        shadowOf(challenge).receiveResult(asked.intent, TelraRaActivity.REQUEST_SIGNUP, shadowOf(signup).getResultIntent());
        idleFor(1200);
        TextView sign = challenge.goldFragment1.getView().findViewById(R.id.sign_btn);
        assertEquals("已成功报名本期比赛", sign.getText().toString());
        assertFalse(sign.isEnabled());
        assertEquals("已经有1人报名参赛", text(challenge.goldFragment1.getView(), R.id.sign_count));
    }

    @Test
    public void aRedPacketSignUpIsPaidFromTheBalanceOrByAlipay() throws Exception {
        GoldSession.logIn("13800000052");
        TelraRaActivity challenge = Robolectric.buildActivity(TelraRaActivity.class, new Intent(app(), TelraRaActivity.class)).setup().get();
        idleFor(1500);
        // Switches the challenge screen to its red-packet page, whose fragment holds the sign
        // button used next.
        challenge.findViewById(R.id.red_packet_btn).performClick();
        idleFor(1200);
        challenge.redPacketFragment1.getView().findViewById(R.id.sign_btn).performClick();
        TelraRaSignupActivity signup = Robolectric.buildActivity(TelraRaSignupActivity.class,
                shadowOf(challenge).getNextStartedActivity()).setup().get();
        idleFor(1200);
        View form = signup.secondStepFragment.getView();
        // The balance shown is 0.00 against a price of 1.0 red packet, so paying from the account
        // must fail.
        assertEquals("(0.00)", text(form, R.id.count));
        assertEquals("1.0个红包  立即报名", text(form, R.id.signup_btn));

        form.findViewById(R.id.signup_account_btn).performClick();
        form.findViewById(R.id.signup_btn).performClick();
        idleFor(1200);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.signup_alipay_btn).performClick();
        form.findViewById(R.id.signup_btn).performClick();
        idleFor(1200);
        // With no status set on PayTask, an Alipay attempt starts nothing.
        assertNull("not paid", shadowOf(signup).getNextStartedActivity());
        try {
            // With this status set, the payment is treated as completed; the finally block puts
            // null back because the setting is static and would otherwise reach later tests.
            PayTask.setResultStatusForTests("9000");
            form.findViewById(R.id.signup_btn).performClick();
            idleFor(1200);
        } finally {
            PayTask.setResultStatusForTests(null);
        }
        Intent mine = shadowOf(signup).getNextStartedActivity();
        assertEquals(MyCompetitionActivity.class.getName(), mine.getComponent().getClassName());
        // The red-packet contest here is activity 6, the same id the last test passes for its
        // red-packet form.
        assertEquals(6, mine.getIntExtra("activityid", -1));
        assertTrue(TelraRaSignupActivity.signedUp);
    }

    @Test
    public void theShareCountStaysBetweenOneAndTheQuota() throws Exception {
        GoldSession.logIn("13800000053");
        Intent intent = new Intent(app(), TelraRaSignupActivity.class);
        // Built directly, skipping the challenge screen; activity 4 with page type 1 opens the
        // gold form.
        intent.putExtra("activity_id", 4);
        intent.putExtra("page_type", 1);
        TelraRaSignupActivity signup = Robolectric.buildActivity(TelraRaSignupActivity.class, intent).setup().get();
        idleFor(1200);
        View form = signup.firstStepFragment.getView();
        TextView count = form.findViewById(R.id.input_count);

        // At 1, reduce leaves the count at 1.
        form.findViewById(R.id.reduce).performClick();
        assertEquals("1", count.getText().toString());
        // Typing 25, above the quota of 5, is cut back to 5 with a toast, and the price follows
        // the count.
        count.setText("25");
        assertEquals("购买最大分数不能超过5份", ShadowToast.getTextOfLatestToast());
        assertEquals("5", count.getText().toString());
        assertEquals("5金币  立即报名", text(form, R.id.signup_btn));
        // Clears the toast record, so the next check must see a new toast from the add click
        // rather than the one above.
        ShadowToast.reset();
        form.findViewById(R.id.add).performClick();
        assertEquals("购买最大分数不能超过5份", ShadowToast.getTextOfLatestToast());
        assertEquals("5", count.getText().toString());
        // An empty count prices at 0 gold, and add from empty gives 1, not 2.
        count.setText("");
        assertEquals("0金币  立即报名", text(form, R.id.signup_btn));
        form.findViewById(R.id.add).performClick();
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void signingUpWithTheCountClearedSendsNothingOnEitherForm() throws Exception {
        GoldSession.logIn("13800000054");
        for (int pageType = 1; pageType <= 2; pageType++) {
            Intent intent = new Intent(app(), TelraRaSignupActivity.class);
            // Page type 1 uses activity 4 and page type 2 uses activity 6, so both forms are tried
            // with a cleared count.
            intent.putExtra("activity_id", pageType == 1 ? 4 : 6);
            intent.putExtra("page_type", pageType);
            TelraRaSignupActivity signup = Robolectric.buildActivity(TelraRaSignupActivity.class, intent).setup().get();
            idleFor(1200);
            SignupViewModel model = pageType == 1 ? signup.firstStepFragment.viewModel : signup.secondStepFragment.viewModel;
            View form = pageType == 1 ? signup.firstStepFragment.getView() : signup.secondStepFragment.getView();
            ((TextView) form.findViewById(R.id.input_count)).setText("");
            form.findViewById(R.id.signup_btn).performClick();
            idleFor(1200);
            // A null sign-up result shows no request was sent, and no next screen was started
            // either.
            assertNull(model.getSignupResult().getValue());
            assertNull(shadowOf(signup).getNextStartedActivity());
        }
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
