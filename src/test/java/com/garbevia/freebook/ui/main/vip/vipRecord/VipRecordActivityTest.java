/*
 * Robolectric tests of the VIP purchase-record screen, each run against its own book server with a
 * user logged in first. Orders are placed on the VIP screen. The record screen is built from the
 * intent that screen starts, and its rows are read back as space-joined text. One test checks that
 * a later order appears after a pull-to-refresh and is listed first; the other checks that with no
 * orders the list is hidden and the empty view is shown.
 */
package com.garbevia.freebook.ui.main.vip.vipRecord;

import static com.garbevia.freebook.ui.main.vip.VipActivityTest.answered;
import static com.garbevia.freebook.ui.main.vip.VipActivityTest.idleAfterOrder;
import static com.garbevia.freebook.ui.main.vip.VipActivityTest.idleUntil;
import static com.garbevia.freebook.ui.main.vip.VipActivityTest.logIn;
import static com.garbevia.freebook.ui.main.vip.VipActivityTest.open;
import static com.garbevia.freebook.ui.main.vip.VipActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.garbevia.freebook.R;
import com.garbevia.freebook.ui.main.mine.login.LoginActivity;
import com.garbevia.freebook.ui.main.vip.VipActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import bookserver.BookServer;
import testkit.BookServers;

@RunWith(RobolectricTestRunner.class)
public class VipRecordActivityTest {
    private BookServer server;

    @Before
    public void startServer() throws Exception {
        // The server has to be running before logIn, which is handed it. A new server per test
        // keeps orders placed in one test out of the next.
        server = BookServers.start();
        logIn(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class), server);
    }

    @After
    public void stopServer() {
        // Stopping after every test frees the port. The next test's server binds that same port
        // again, because the app keeps the address it read first.
        server.stop();
    }

    /** The record screen as the VIP screen's "购买记录" opens it. */
    private static VipRecordActivity openRecords(VipActivity vip) throws InterruptedException {
        // The click only queues a start request. The record activity is then built from that
        // queued intent, extras included.
        vip.findViewById(R.id.right_title).performClick();
        VipRecordActivity records = Robolectric.buildActivity(VipRecordActivity.class, shadowOf(vip).getNextStartedActivity()).setup().get();
        // Waits until the view model's records call has an answer, so the list is bound before
        // rows are read.
        idleUntil(() -> answered(records.viewModel.getRecords()));
        return records;
    }

    /**
     * Only children holding a viprecord_type view count, so items of other kinds are skipped, and
     * only rows currently laid out as children are seen. Each row becomes type, pay way, cost and
     * duration joined by spaces, the form the assertions below compare.
     */
    private static List<String> rows(VipRecordActivity records) {
        RecyclerView list = records.findViewById(R.id.record_rv);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.viprecord_type) == null) continue;
            out.add(text(row, R.id.viprecord_type) + " " + text(row, R.id.viprecord_payway) + " " + text(row, R.id.viprecord_cost)
                    + " " + text(row, R.id.viprecord_duration));
        }
        return out;
    }

    private static void pullDown(View layout) {
        // Presses at y 10, then moves in steps of 40 from 40 to 400, ten moves timed t+40 to
        // t+400. It lifts at 400 at t+500, a 390-pixel downward pull that the test expects to
        // start a refresh.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 400; y += 40) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void theRecordsListTheOrdersAndAPullBringsInNewOnes() throws Exception {
        VipActivity vip = open();
        ((RecyclerView) vip.findViewById(R.id.vip_rv)).getChildAt(2).performClick();
        // Child 2 of vip_rv is the third plan, the year card named in the rows below. One pay way
        // is picked, the order is placed, and idleAfterOrder waits for it.
        vip.findViewById(R.id.pay_way_alipay).performClick();
        vip.findViewById(R.id.order_btn).performClick();
        idleAfterOrder(vip);

        VipRecordActivity records = openRecords(vip);
        // The last field reads unpaid because the server leaves orders unpaid unless
        // setOrdersPaidForTests(true) is called.
        assertEquals(Arrays.asList("会员年卡 支付宝 128 未支付"), rows(records));
        View row = ((RecyclerView) records.findViewById(R.id.record_rv)).getChildAt(0);
        // Only the date is compared, as a prefix, since the order's exact time cannot be known.
        // The default locale and this pattern must match how the screen prints it.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertEquals(true, text(row, R.id.viprecord_buy_time).startsWith("购买时间：" + today));
        // Only the order number's "BS" prefix is checked.
        assertEquals(true, text(row, R.id.viprecord_order_id).startsWith("订单号：BS"));

        // A second order is placed on the still-open VIP screen with the same plan but the other
        // pay way, so only the pay way tells the two rows apart.
        vip.findViewById(R.id.pay_way_wechat).performClick();
        vip.findViewById(R.id.order_btn).performClick();
        idleAfterOrder(vip);
        SmartRefreshLayout refresh = records.findViewById(R.id.refresh_layout);
        pullDown(refresh);
        // Waits for the refresh to finish; the newer order is then expected first.
        idleUntil(() -> !refresh.isRefreshing());
        assertEquals(Arrays.asList("会员年卡 微信支付 128 未支付", "会员年卡 支付宝 128 未支付"), rows(records));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void withoutOrdersTheEmptyViewShows() throws Exception {
        // No order is placed here, so the logged-in user's record list comes back empty.
        VipRecordActivity records = openRecords(open());
        assertEquals(View.GONE, records.findViewById(R.id.refresh_layout).getVisibility());
        assertEquals(View.VISIBLE, records.findViewById(R.id.empty_view).getVisibility());
    }
}
