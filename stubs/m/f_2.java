// Stand-in for androidx.appcompat CascadingMenuPopup (obfuscated, m.f_2): g its handler, r the shown menus (CascadingMenuInfo), Q set while a parent menu is being closed.
package m;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final Handler g = new Handler(Looper.getMainLooper());
    public final List<Object> r = new ArrayList<>();
    public boolean Q;
}
