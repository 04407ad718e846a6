// Stand-in for androidx.drawerlayout DrawerLayout (obfuscated, i0.g_2): the drawer stand-in app.drawer.SideSheetCallback under its short names (l isDrawerView, g lock mode, b close).
package i0;

import android.content.Context;
import android.view.View;

import app.drawer.SideSheetCallback;

public class g_2 extends SideSheetCallback {
    public g_2(Context context) {
        super(context);
    }

    public static boolean l(View child) {
        return isDrawerView(child);
    }

    public int g(View drawer) {
        return getLockMode(drawer);
    }

    public void b(View drawer) {
        closeDrawer(drawer);
    }
}
