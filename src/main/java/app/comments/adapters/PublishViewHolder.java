/*
 * Holds one publish list row. Its binding, which carries the status text that PublishCallback
 * updates, is set after construction.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import itembinding.PublishItemBinding;

import android.view.View;

public final class PublishViewHolder extends RecyclerView.ViewHolder {
    public PublishItemBinding binding;

    public PublishViewHolder(View itemView) {
        super(itemView);
    }
}
