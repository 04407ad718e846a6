// Stand-in for androidx RecyclerView.Adapter under its obfuscated name: e() item count, j(holder, position) bind, k(parent, viewType) create.
package B0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class X_2 extends RecyclerView.Adapter {
    public abstract int e();

    public abstract void j(w0_2 holder, int position);

    public abstract w0_2 k(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return e();
    }

    @Override
    public final w0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return k(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        j(holder, position);
    }

    @Override
    protected final void bind(w0_2 holder, int position) {
        j(holder, position);
    }
}
