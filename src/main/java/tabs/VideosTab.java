package tabs;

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

import app.comments.adapters.PostPublisher;
import app.listeners.ListenerHub;

/**
 * A profile tab listing videos one page at a time; ListenerHub (kind 20, its last branch) fills it.
 */
public class VideosTab extends Fragment {
    public Binding binding;
    public PostPublisher videosAdapter;
    public int nextToken;
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.integrate_tab_list, container, false));
        binding.videosList.setLayoutManager(new LinearLayoutManager(1));
        isLoading = true;
        ApiService apiService = (ApiService) RetrofitClient.getClient().b();
        apiService.getAllVideo("getAllVideo", null, nextToken).I(new ListenerHub(this, 20));
        return binding.root;
    }

    public Lifecycle getLifecycle() {
        return getActivity().getLifecycle();
    }

    /** After a page: the empty layout shows while the list holds no video. */
    public void finishLoading() {
        if (videosAdapter == null || videosAdapter.e() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Views of integrate_tab_list. */
    public static final class Binding {
        public final View root;
        public final LinearLayout emptyLayout;
        public final RecyclerView videosList;
        public final TextView messageText;
        public final ProgressBar progressBar;

        Binding(View root) {
            this.root = root;
            this.emptyLayout = root.findViewById(R.id.emptyLayout);
            this.videosList = root.findViewById(R.id.recyclerView);
            this.messageText = root.findViewById(R.id.messageText);
            this.progressBar = root.findViewById(R.id.progressBar);
        }
    }
}
