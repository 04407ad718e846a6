/*
 * Shows each integer a ValueAnimator produces in a TextView with an empty prefix and a "+" suffix,
 * so 42 displays as "42+".
 */
package app.helpers;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class CounterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;
    public final String prefix;
    public final String suffix;

    public CounterUpdateListener(TextView textView) {
        this.textView = textView;
        prefix = "";
        suffix = "+";
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator that yields Integer values.
        int value = (Integer) animation.getAnimatedValue();
        textView.setText(prefix + value + suffix);
    }
}
