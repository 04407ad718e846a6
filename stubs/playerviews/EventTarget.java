// Stand-in for the native player view that TaskRunnable measures and lays out again (a plain view).
package playerviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class EventTarget extends FrameLayout {
    public EventTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
