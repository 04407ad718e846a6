/*
 * Holds one gallery row's view; the constructor leaves binding null, so whoever creates the holder
 * must assign it.
 */
package app.comments.adapters;

import app.ui.binding.ListItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryItemHolder extends RecyclerView.ViewHolder {
    public ListItemBinding binding;

    public GalleryItemHolder(View itemView) {
        super(itemView);
    }
}
