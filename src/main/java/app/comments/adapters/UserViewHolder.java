/*
 * Keeps nothing but the binding, which the adapter that creates it must assign before binding;
 * until then binding is null.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import app.ui.binding.ListItemBinding;

/**
 * Row holder of a user in a users list; binding is set after construction.
 */
public final class UserViewHolder extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}
