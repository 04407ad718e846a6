// Stand-in for androidx RecyclerView's FastScroller: A is the animation state, z the fade animator.
package B0;

import android.animation.ValueAnimator;

public class z_2 {
    public int A;
    public final ValueAnimator z = ValueAnimator.ofFloat(0f, 1f);
}
