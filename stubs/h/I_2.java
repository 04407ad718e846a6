// Stand-in for androidx.appcompat ToolbarActionBar's menu-item listener (obfuscated, h.I_2): a.b is the window callback items go to.
package h;

import android.view.Window;

import n.h1_2;

public class I_2 implements h1_2 {
    public final Host a = new Host();

    public static class Host {
        public Window.Callback b;
    }
}
