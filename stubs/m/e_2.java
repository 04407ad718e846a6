// Stand-in for androidx.appcompat CascadingMenuPopup.CascadingMenuInfo (obfuscated, m.e_2): b is the shown menu.
package m;

public class e_2 {
    public l_2 b;
}
