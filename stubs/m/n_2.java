// Stand-in for androidx.appcompat MenuItemImpl (obfuscated, m.n_2): a menu item.
package m;

import android.view.MenuItem;

public abstract class n_2 implements MenuItem {
}
