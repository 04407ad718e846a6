// Stand-in for androidx RecyclerView.ViewHolder under its obfuscated name (item view as field a).
package B0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class w0_2 extends RecyclerView.ViewHolder {
    public w0_2(View itemView) {
        super(itemView);
    }
}
