/*
 * Base fragment for paged lists. onCreateView inflates the layout, attaches a paging scroll
 * listener with this tab, the layout manager and the value 3, and loads the first page at once.
 * loadPage sets isLoading, shows the progress bar and hands an ApiService to the subclass's load,
 * which only chooses the request to enqueue. nextToken and isLoading are public, so the shared
 * response handlers can update them.
 */
package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;

import j2.PagingScrollListener;

/**
 * A tab listing posts or videos one page at a time: the first page when it opens, the next when
 * the list is scrolled to its end while none is loading. The page's handler appends the page,
 * stores the next token and clears isLoading; an empty page ends the paging.
 */
public abstract class ListTab extends Fragment {
    public Binding binding;
    /**
     * Token of the page to ask for next; it starts at 0, so the first request sends 0.
     */
    public int nextToken;
    /**
     * Set to true in loadPage before the request is enqueued; nothing in this class sets it back
     * to false.
     */
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.integrate_tab_list, container, false));
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        // The listener gets the same layout manager that was set on the list just above, so it
        // reads positions from the manager actually in use.
        binding.recyclerView.h(new PagingScrollListener(this, layoutManager, 3));
        // The first page is requested before the view is returned; binding must already be set,
        // because loadPage uses its progress bar.
        loadPage();
        return binding.root;
    }

    /** Asks for the page of nextToken. */
    public void loadPage() {
        // Set before the request goes out, so it is already true while the call is in flight.
        isLoading = true;
        binding.progressBar.setVisibility(View.VISIBLE);
        load((ApiService) RetrofitClient.getClient().b());
    }

    protected abstract void load(ApiService apiService);

    public Lifecycle getLifecycle() {
        // Returns the host activity's lifecycle instead of the fragment's own; while the fragment
        // is detached, getActivity() is null and this call throws NullPointerException.
        return getActivity().getLifecycle();
    }

    /** The empty layout shows while the list holds nothing. */
    public void refreshState() {
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // Example: a null adapter or one with 0 items shows the empty layout, while 5 items hide
        // it with GONE, so it takes no space.
        binding.emptyLayout.setVisibility(adapter == null || adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    public void finishLoading() {
        // Only refreshes the empty view; the progress bar and isLoading are left to the caller.
        refreshState();
    }

    /** Views of integrate_tab_list; postsList and videosList are the list under the names their handlers read. */
    public static final class Binding {
        public final View root;
        public final LinearLayout emptyLayout;
        public final RecyclerView recyclerView;
        public final RecyclerView postsList;
        public final RecyclerView videosList;
        public final TextView messageText;
        public final ProgressBar progressBar;

        Binding(View root) {
            this.root = root;
            this.emptyLayout = root.findViewById(R.id.emptyLayout);
            this.recyclerView = root.findViewById(R.id.recyclerView);
            // Both aliases refer to the same RecyclerView object, so an adapter set through any of
            // the three names lands on the one list.
            this.postsList = recyclerView;
            this.videosList = recyclerView;
            this.messageText = root.findViewById(R.id.messageText);
            this.progressBar = root.findViewById(R.id.progressBar);
        }
    }
}
