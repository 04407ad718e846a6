package app.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.R;
import com.google.firebase.auth.FirebaseAuth;

import app.comments.adapters.ResponseHandler;
import app.comments.adapters.PostHost;

/**
 * A profile tab listing the signed-in user's posts one page at a time; ResponseHandler kind 12 fills it.
 */
public class PostsTab extends Fragment {
    public VideosFragment.TabListBinding binding;
    public PostHost adapter;
    public int nextToken;
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VideosFragment.TabListBinding.inflate(inflater, container);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        isLoading = true;
        ApiService apiService = (ApiService) RetrofitClient.getClient().b();
        apiService.getAllAdminPost("getAllPost", "Approved", FirebaseAuth.getInstance().getCurrentUser().getUid(), nextToken).I(new ResponseHandler(this, 12));
        return binding.root;
    }

    /** The empty layout shows while the list holds no post. */
    public void refreshState() {
        boolean empty = adapter == null || adapter.e() == 0;
        binding.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
