// Stand-in for androidx.appcompat ToolbarActionBar's menu callback (obfuscated, h.J_2): a reaches the toolbar (a.a.p() tells if its overflow menu shows), b is the window callback.
package h;

import android.view.Window;

public class J_2 {
    public final Decor a = new Decor();
    public Window.Callback b;

    public static class Decor {
        public final Bar a = new Bar();
    }

    public static class Bar {
        public boolean overflowShowing;

        public boolean p() {
            return overflowShowing;
        }
    }
}
