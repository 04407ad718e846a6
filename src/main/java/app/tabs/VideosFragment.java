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

import app.comments.adapters.ResponseHandler;
import app.comments.adapters.VideoHost;

/**
 * A profile tab listing videos one page at a time; ResponseHandler (any kind above 12) fills it.
 */
public class VideosFragment extends Fragment {
    public TabListBinding binding;
    public VideoHost adapter;
    public int nextToken;
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabListBinding.inflate(inflater, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        isLoading = true;
        ApiService apiService = (ApiService) RetrofitClient.getClient().b();
        apiService.getAllVideo("getAllVideo", null, nextToken).I(new ResponseHandler(this, 13));
        return binding.root;
    }

    public Lifecycle getLifecycle() {
        return getActivity().getLifecycle();
    }

    /** The empty layout shows while the list holds no video. */
    public void refreshState() {
        boolean empty = adapter == null || adapter.e() == 0;
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Views of integrate_tab_list. */
    public static final class TabListBinding {
        public final View root;
        public final LinearLayout emptyLayout;
        public final RecyclerView recyclerView;
        public final TextView messageText;
        public final ProgressBar progressBar;

        TabListBinding(View root) {
            this.root = root;
            this.emptyLayout = root.findViewById(R.id.emptyLayout);
            this.recyclerView = root.findViewById(R.id.recyclerView);
            this.messageText = root.findViewById(R.id.messageText);
            this.progressBar = root.findViewById(R.id.progressBar);
        }

        static TabListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
            return new TabListBinding(inflater.inflate(R.layout.integrate_tab_list, parent, false));
        }
    }
}
