// Stand-in for androidx.appcompat Toolbar.OnMenuItemClickListener (obfuscated, n.h1_2): type only.
package n;

public interface h1_2 {
}
