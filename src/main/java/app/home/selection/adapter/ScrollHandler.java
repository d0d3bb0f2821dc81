/*
 * Auto-advances the banner pager. Each message moves it one page forward and posts message 0 to
 * the adapter's mHandler 3500 ms later, so the cycle repeats while those messages keep arriving.
 */
package app.home.selection.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;

public class ScrollHandler extends Handler{

  public final SelectionAdapter adapter;

  public ScrollHandler(SelectionAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void handleMessage(Message msg) {
    ViewPager viewPager = adapter.bannerPager;
    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
    adapter.mHandler.sendEmptyMessageDelayed(0, 3500);
  }
}
