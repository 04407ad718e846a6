/*
 * Holds one video row view with a NotificationItemBinding that the constructor leaves null for its
 * creator to assign.
 */
package app.comments.adapters;

import app.notifications.binding.NotificationItemBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoItemHolder extends RecyclerView.ViewHolder {
    public NotificationItemBinding binding;

    public VideoItemHolder(View itemView) {
        super(itemView);
    }
}
