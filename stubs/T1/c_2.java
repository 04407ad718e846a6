// Stand-in for androidx.appcompat's cascading-menu hover runnable (obfuscated, T1.c_2, kind 7): closes the next shown menu, then opens the hovered item's submenu.
package T1;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import m.e_2;

public class c_2 implements Runnable {
    public final Object owner;
    public final e_2 next;
    public final MenuItem item;
    public final MenuBuilder menu;
    public final int kind;

    public c_2(Object owner, e_2 next, MenuItem item, MenuBuilder menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 7) {
            return;
        }
        if (next != null) {
            // Unlike androidx, no close-immediately flag is set on the popup around this close.
            next.b.close(false);
        }
        if (item.isEnabled() && item.hasSubMenu()) {
            menu.performItemAction(item, null, 4);
        }
    }
}
