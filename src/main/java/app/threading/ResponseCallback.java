// Stand-in for androidx RecyclerView's FastScroller under an app name (the same object as B0.z_2): the list it draws on, the bars' visibility, thumb centres and lengths, and its state (0 hidden, 1 visible); setState redraws the list.
package app.threading;

import androidx.recyclerview.widget.RecyclerView;

import B0.z_2;

/**
 * Holds the scroll-bar geometry in public fields that other code computes and reads. setState is
 * its only method: it stores the new state and invalidates the list so the next draw reflects it.
 * recyclerView must be set before setState is called, because it is used without a null check.
 */
public class ResponseCallback extends z_2 {
    public RecyclerView recyclerView;
    public int minimumRange;
    public int viewWidth;
    public int viewHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbOffset;
    public int verticalThumbLength;
    public int horizontalThumbOffset;
    public int horizontalThumbLength;
    public int state;

    public void setState(int state) {
        this.state = state;
        recyclerView.invalidate();
    }
}
