// Stand-in for androidx.appcompat CascadingMenuPopup.CascadingMenuInfo (obfuscated, m.e_2): b is the shown menu.
package m;

import androidx.appcompat.view.menu.MenuBuilder;

public class e_2 {
    public MenuBuilder b;
}
