// Stand-in for androidx.core AccessibilityViewCommand as DrawerLayout uses it (obfuscated, R.t_2): g(view) performs the action.
package R;

import android.view.View;

public interface t_2 {
    boolean g(View view);
}
