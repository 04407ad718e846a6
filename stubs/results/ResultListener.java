// Stand-in for Material SwipeDismissBehavior's dismiss step under a renamed name: dismissView moves the child out and reports whether it did.
package results;

import android.view.View;

public interface ResultListener {
    boolean dismissView(View child);
}
