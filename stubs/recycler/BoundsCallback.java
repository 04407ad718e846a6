// Stand-in for androidx RecyclerView ViewBoundsCheck.Callback: child and parent edges for visibility checks.
package recycler;

import android.view.View;

public interface BoundsCallback {
    View childAt(int index);

    int getChildStart(View view);

    int getChildEnd(View view);

    int getParentStart();

    int getParentEnd();
}
