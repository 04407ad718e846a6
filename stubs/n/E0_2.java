// Stand-in for androidx.appcompat MenuItemHoverListener (obfuscated, n.E0_2): c on enter, n on exit.
package n;

import m.l_2;
import m.n_2;

public interface E0_2 {
    void c(l_2 menu, n_2 item);

    void n(l_2 menu, n_2 item);
}
