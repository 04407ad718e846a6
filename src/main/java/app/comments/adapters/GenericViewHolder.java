/*
 * Row holder whose ResultHandler binding starts null and must be assigned after construction.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import results.ResultHandler;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public ResultHandler binding;

    public GenericViewHolder(View view) {
        super(view);
    }
}
