/*
 * When the animation on a StepView ends, sets the view's g to 1 and e to the stored step, then
 * invalidates the view so it redraws. Start, cancel and repeat do nothing, although Android also
 * calls onAnimationEnd after a cancel.
 */
package app.stepview;

import android.animation.Animator;

import com.shuhart.stepview.StepView;

public final class StepAnimationListener implements Animator.AnimatorListener {

    public final StepView stepView;
    public final int step;

    public StepAnimationListener(StepView stepView, int step) {
        this.stepView = stepView;
        this.step = step;
    }

    @Override
    public void onAnimationStart(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        StepView view = this.stepView;
        view.g = 1;
        view.e = this.step;
        view.invalidate();
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}
}
