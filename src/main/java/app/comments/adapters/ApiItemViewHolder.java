/*
 * Holds one list row's view, with a binding and an API service that callers assign as public
 * fields after construction.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.ListItemBinding;

import android.view.View;

import com.dorrebex.aima.Model_Apis.ApiService;

public final class ApiItemViewHolder extends RecyclerView.ViewHolder {
   public ListItemBinding binding;
   public ApiService apiService;
    public ApiItemViewHolder(View itemView) {
        super(itemView);
    }
}
