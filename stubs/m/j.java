// Stand-in for androidx.appcompat MenuBuilder.Callback (obfuscated, m.j): e is onMenuModeChange, l is onMenuItemSelected.
package m;

import android.view.MenuItem;

public interface j {
    void e(l_2 menu);

    boolean l(l_2 menu, MenuItem item);
}
