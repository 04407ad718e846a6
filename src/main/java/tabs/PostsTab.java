package tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;

import app.comments.adapters.PostsFragment;
import app.listeners.ListenerHub;

/**
 * A profile tab listing the signed-in user's posts one page at a time; ListenerHub kind 19 fills it.
 */
public class PostsTab extends Fragment {
    public Binding binding;
    public PostsFragment postsAdapter;
    public int nextToken;
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.integrate_tab_list, container, false));
        binding.postsList.setLayoutManager(new LinearLayoutManager(1));
        isLoading = true;
        ApiService apiService = (ApiService) RetrofitClient.getClient().b();
        apiService.getAllAdminPost("getAllPost", "Approved", FirebaseAuth.getInstance().getCurrentUser().getUid(), nextToken)
                .I(new ListenerHub(this, 19));
        return binding.root;
    }

    /** After a page: the empty layout shows while the list holds no post. */
    public void finishLoading() {
        if (postsAdapter == null || postsAdapter.e() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /** Views of integrate_tab_list. */
    public static final class Binding {
        public final View root;
        public final LinearLayout emptyLayout;
        public final RecyclerView postsList;
        public final TextView messageText;
        public final ProgressBar progressBar;

        Binding(View root) {
            this.root = root;
            this.emptyLayout = root.findViewById(R.id.emptyLayout);
            this.postsList = root.findViewById(R.id.recyclerView);
            this.messageText = root.findViewById(R.id.messageText);
            this.progressBar = root.findViewById(R.id.progressBar);
        }
    }
}
