package app.comments.adapters;

import B0.w0_2;
import itembinding.SimpleItemBinding;

import android.view.View;

/**
 * Simple row holder; binding is set after construction.
 */
public final class SimpleViewHolder extends w0_2 {
   public SimpleItemBinding binding;

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
