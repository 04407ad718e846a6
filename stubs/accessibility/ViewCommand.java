// Stand-in for androidx AccessibilityViewCommand under a renamed package: an accessibility action run on a view (no arguments in this form).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
