/*
 * Builds the feed tab's view, starts its data sources and keeps one live database listener for the
 * life of that view. onCreateView inflates the binding, wires the shortcut buttons and tabs, asks
 * the server for the user's details and the banner, and attaches an ActionHandler to the "banners"
 * node. That handler and the switcher's click listener get the same bannerModels list.
 * onDestroyView removes that same handler, and onViewCreated puts the posts list into the child
 * container once the view exists.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import com.dorrebex.aima.Activities.NotificationAct;
import com.dorrebex.aima.Activities.PostActivity;
import com.dorrebex.aima.Activities.SearchActivity2;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Models.BannerModel;
import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.FragmentFeedBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import app.comments.adapters.ResponseHandler;
import app.dispatch.ActionHandler;
import app.ui.click.ActionClickListener;
import app.listeners.ListenerHub;
import app.tabs.PostsTab;
import app.tabs.VideosFragment;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The feed tab (bottom-bar ordinal 0): the signed-in user's header, the server's banner card, the
 * banners of the "banners" node in a switcher, shortcuts to search, notifications and a new
 * post, and below them the approved posts or videos (its two tabs switch the list).
 */
public class FeedFragment extends Fragment {
    public FragmentFeedBinding binding;
    public ApiService apiService;
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    /**
     * One list instance shared by the banners listener and the switcher's click listener; it is
     * never replaced, only passed by reference.
     */
    public final ArrayList<BannerModel> bannerModels = new ArrayList<>();
    /**
     * Kept so onDestroyView can detach the very instance that was attached; Firebase removes
     * listeners by instance, so a fresh one would not match.
     */
    public ActionHandler bannersListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFeedBinding.inflate(inflater, container, false);
        ((SmoothBottomBar) getActivity().findViewById(R.id.smoothBottomBar)).setItemActiveIndex(0);
        apiService = RetrofitClient.getClient().createService();
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();

        binding.searchButton.setOnClickListener(v -> startActivity(SearchActivity2.class));
        binding.notificationButton.setOnClickListener(v -> startActivity(NotificationAct.class));
        binding.newPostButton.setOnClickListener(v -> startActivity(PostActivity.class));

        FirebaseUser user = auth.getCurrentUser();
        // With no signed-in user the details request is skipped and the header stays as the layout
        // has it.
        if (user != null) {
            apiService.getUserDetails("getUserDetails", user.getUid()).enqueue(new ResponseHandler(this, 2));
        }
        apiService.getBanner("getBanner").enqueue(new ListenerHub(this, 11));
        ActionHandler banners = new ActionHandler(22, bannerModels, this, false);
        // addValueEventListener calls back on every change of the node, not once, until the
        // listener is removed.
        database.getReference().child("banners").addValueEventListener(banners);
        bannersListener = banners;
        // A tap opens the link of the banner shown (ActionClickListener's banner kind).
        binding.bannerSwitcher.setOnClickListener(new ActionClickListener(17, banners, bannerModels));
        binding.postsTab.setOnClickListener(v -> showList(new PostsTab()));
        binding.videosTab.setOnClickListener(v -> showList(new VideosFragment()));
        return binding.root;
    }

    // The view's listener on "banners" goes with the view, as on Home.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        database.getReference().child("banners").removeEventListener(bannersListener);
    }

    // The posts show first.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showList(new PostsTab());
    }

    private void showList(Fragment list) {
        // Goes through the child fragment manager, so the list fragment belongs to this fragment
        // and is torn down with it.
        new a_2(getChildFragmentManager()).j(list).e(false);
    }

    private void startActivity(Class<?> screen) {
        // A tap after the fragment is detached does nothing instead of calling into a null
        // activity.
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), screen));
        }
    }
}
