package app.comments.adapters;

import B0.w0_2;

import android.view.View;

import results.ResultHandler;

/**
 * Holder whose binding field starts null and is assigned after construction.
 */
public final class GenericViewHolder extends w0_2 {
    public ResultHandler binding;

    public GenericViewHolder(View view) {
        super(view);
    }
}
