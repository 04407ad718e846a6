// Stand-in for Material AppBarLayout (obfuscated, i8.e_2): a vertical LinearLayout keeping the last window insets (g) and its status-bar foreground (K).
package i8;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import Q.D0_2;

public class e_2 extends LinearLayout {
    public D0_2 g;
    public Drawable K;

    public e_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return g != null ? g.insets.getSystemWindowInsetTop() : 0;
    }
}
