// Stand-in for androidx ListViewAutoScrollHelper (obfuscated W.g): E animating, C needs a restart, D needs a cancel event, a the scroller, c the target view, G the list; e() says whether the list can still scroll the way the scroller goes.
package W;

import android.widget.ListView;

public class g_2 {
    public final ClampedScroller a = new ClampedScroller();
    public ListView c;
    public ListView G;
    public boolean E;
    public boolean C;
    public boolean D;

    // shouldAnimate
    public boolean e() {
        float velocity = a.d;
        return velocity != 0f && G.canScrollList(velocity > 0f ? 1 : -1);
    }
}
