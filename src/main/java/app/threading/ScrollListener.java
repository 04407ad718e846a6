// Stand-in for androidx RecyclerView.OnScrollListener under an app name (the same class).
package app.threading;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
