/*
 * Dismisses the given mission dialog when its attached animation ends, so
 * MissionCompleteDialog.exit closes only after its 300 ms shrink; start and repeat events are
 * ignored.
 */
package app.signin.dialog;

import android.view.animation.Animation;

public class MissionDismissListener implements Animation.AnimationListener {
    public final MissionCompleteDialog dialog;


    public MissionDismissListener(MissionCompleteDialog dialog) { this.dialog = dialog; }


    @Override
    public void onAnimationStart(Animation animation) { }


    @Override
    public void onAnimationEnd(Animation animation) { dialog.dismiss(); }


    @Override
    public void onAnimationRepeat(Animation animation) { }
}
