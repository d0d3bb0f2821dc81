/*
 * TimerTask that drives the on-screen countdown. Each run posts its work to the fragment's
 * handler, so the shared countdown seconds and the countdownTimeText view are changed on that
 * handler's thread rather than on the timer thread. Each run takes one second off the count and
 * redraws it, so the timer schedule that runs this task decides how fast the display ticks.
 */
package app.selderex.dialog;

import app.util.StringUtils2;
import java.util.TimerTask;

import app.databinding.FragmentTelraRaBinding;

public class CountdownTimerTask extends TimerTask
{
    private final TelraRaFragment fragment;

    public CountdownTimerTask(TelraRaFragment f)
    {
        fragment = f;
    }

    @Override
    public void run()
    {
        // Counts down one second on the fragment's handler and shows the rest as hh : mm : ss
        TelraRaFragment.getHandler(fragment).post(new Runnable()
                                  {
                                      @Override
                                      public void run()
                                      {
                                          // The decrement happens before formatting, so the text
                                          // always shows the value after this tick.
                                          TelraRaFragment.setCountdownSeconds(fragment, TelraRaFragment.getCountdownSeconds(fragment) - 1);

                                          // Splits the remaining seconds into parts. For example,
                                          // 3725 gives 3725 / 3600 = 1 hour, (3725 % 3600) / 60 =
                                          // 125 / 60 = 2 minutes, and 125 % 60 = 5 seconds.
                                          int hrs = (int)(TelraRaFragment.getCountdownSeconds(fragment) / 3600);
                                          int mins = (int)(((TelraRaFragment.getCountdownSeconds(fragment) % 3600)) / 60);
                                          int secs = (int)((TelraRaFragment.getCountdownSeconds(fragment) % 3600) % 60);
                                          String hours = StringUtils2.concat(hrs, "");
                                          String minutes = StringUtils2.concat(mins, "");
                                          String seconds = StringUtils2.concat(secs, "");

                                          // Single digits get a leading zero, so 3725 shows as "01
                                          // : 02 : 05". Hours of 100 or more keep all their
                                          // digits, and only values under 10 are padded.
                                          if (hrs < 10)
                                          {
                                              hours = StringUtils2.concat("0", hours);
                                          }

                                          if (mins < 10)
                                          {
                                              minutes = StringUtils2.concat("0", minutes);
                                          }

                                          if (secs < 10)
                                          {
                                              seconds = StringUtils2.concat("0", seconds);
                                          }

                                          ((FragmentTelraRaBinding) TelraRaFragment.getBinding(fragment)).countdownTimeText.setText(hours + " : " + minutes + " : " + seconds);
                                      }
                                  }
        );
    }
}
