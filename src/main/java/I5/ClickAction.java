/*
 * Finds recyclerView from the tapped view's window root and scrolls it up by its current vertical
 * offset.
 */
package I5;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

/**
 * Tap on the title of a home list (kinds 3 posts, 4 videos): scrolls the screen's list back to its
 * first item. It has no screen of its own and finds the list from the tapped view.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        View list = v.getRootView().findViewById(R.id.recyclerView);
        // Without such a RecyclerView the tap does nothing.
        if (list instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) list;
            // Offset 1200 px gives scrollBy(0, -1200): an instant jump to the top.
            recyclerView.scrollBy(0, -recyclerView.computeVerticalScrollOffset());
        }
    }
}
