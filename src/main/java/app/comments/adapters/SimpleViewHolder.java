/*
 * Wraps one inflated view as a RecyclerView holder whose simple-item binding is assigned after
 * construction.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import itembinding.SimpleItemBinding;

import android.view.View;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
   public SimpleItemBinding binding;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
