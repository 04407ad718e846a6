// Stand-in for androidx.appcompat CascadingMenuPopup (obfuscated, m.f_2): Q is set while a parent menu is being closed.
package m;

public class f_2 {
    public boolean Q;
}
