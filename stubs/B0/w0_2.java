// Stand-in for androidx RecyclerView.ViewHolder under its obfuscated name (item view as field a); RecyclerView.ViewHolder extends it.
package B0;

import android.view.View;

public abstract class w0_2 {
    public final View itemView;
    // itemView under its obfuscated name.
    public final View a;
    public int itemViewType;

    public w0_2(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
        this.a = itemView;
    }
}
