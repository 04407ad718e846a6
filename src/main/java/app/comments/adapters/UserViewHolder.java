package app.comments.adapters;

import B0.w0_2;

import android.view.View;

import app.ui.binding.ListItemBinding;

/**
 * Row holder of a user in a users list; binding is set after construction.
 */
public final class UserViewHolder extends w0_2 {
    public ListItemBinding binding;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}
