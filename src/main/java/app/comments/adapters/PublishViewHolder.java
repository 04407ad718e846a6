package app.comments.adapters;

import B0.w0_2;
import itembinding.PublishItemBinding;

import android.view.View;

/**
 * Publish row holder; binding is set after construction.
 */
public final class PublishViewHolder extends w0_2 {
    public PublishItemBinding binding;

    public PublishViewHolder(View itemView) {
        super(itemView);
    }
}
