/*
 * Fills the profile tab from the signed-in account and a cached user record, and turns each row
 * into a jump to another screen. The uid comes from FirebaseAuth, while name and picture come from
 * AppUtils.currentUser, which may be null and is cleared again at logout. The list rows swap
 * fragments in the activity, the other rows start activities, and logout also ends this activity.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;

import com.bumptech.glide.Glide;
import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Activities.MemberShip_Act;
import com.dorrebex.aima.Activities.NotificationAct;
import com.dorrebex.aima.Activities.ProfileActivity;
import com.dorrebex.aima.Activities.SearchActivity;
import com.dorrebex.aima.Activities.UsagesActivity;
import com.dorrebex.aima.Forms.MembershipApply;
import com.dorrebex.aima.Models.UserModel;
import com.dorrebex.aima.R;
import com.dorrebex.aima.databinding.FragmentProfileBinding;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.helpers.AppUtils;
import tabs.PostsTab;
import tabs.VideosTab;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The profile tab (bottom-bar ordinal 2): the signed-in user and the screens of their own
 * account.
 */
public class ProfileFragment extends Fragment {
    public FragmentProfileBinding binding;
    public FirebaseAuth auth;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        ((SmoothBottomBar) getActivity().findViewById(R.id.smoothBottomBar)).setItemActiveIndex(2);
        auth = FirebaseAuth.getInstance();

        // Precondition: someone is signed in, since getUid() is called on this user without a
        // check.
        FirebaseUser user = auth.getCurrentUser();
        // Static cache shared across screens; when it is null only the uid is shown.
        UserModel details = AppUtils.currentUser;
        // The uid, not an address, is what the emailText view shows.
        binding.emailText.setText(user.getUid());
        if (details != null) {
            binding.nameText.setText(details.getName());
            if (details.getImage() != null && !details.getImage().isEmpty()) {
                // Reached only for a non-empty image URL; otherwise the layout's own picture
                // stays.
                Glide.with(inflater.getContext()).load(details.getImage())
                        .placeholder(R.drawable.profile_placeholder).into(binding.profileImage);
            }
        }
        binding.myProfileRow.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ProfileActivity.class);
            // profileId carries the uid captured when the view was created.
            intent.putExtra("profileId", user.getUid());
            getActivity().startActivity(intent);
        });
        binding.myPostsRow.setOnClickListener(v -> showList(new PostsTab()));
        binding.myVideosRow.setOnClickListener(v -> showList(new VideosTab()));
        binding.notificationsRow.setOnClickListener(v -> open(NotificationAct.class));
        binding.usagesRow.setOnClickListener(v -> open(UsagesActivity.class));
        binding.membershipRow.setOnClickListener(v -> open(MemberShip_Act.class));
        binding.applyRow.setOnClickListener(v -> open(MembershipApply.class));
        binding.logoutRow.setOnClickListener(v -> {
            // Order matters: sign out and clear the cached record first so Login starts with no
            // stale user, then finish so Back cannot return here.
            auth.signOut();
            AppUtils.currentUser = null;
            open(Login.class);
            getActivity().finish();
        });
        binding.searchRow.setOnClickListener(v -> open(SearchActivity.class));
        binding.mapRow.setOnClickListener(v -> open(CheckMapActivity.class));
        return binding.root;
    }

    // The user's own posts or videos take the main container, as a bottom bar tab does; Back returns here.
    private void showList(Fragment list) {
        // Uses the activity's fragment manager rather than the child manager, so the list is owned
        // by the activity, not by this fragment.
        new a_2(getActivity().getSupportFragmentManager()).j(list).c().e(false);
    }

    private void open(Class<?> screen) {
        // Silent when detached, as in the feed tab.
        if (getActivity() != null) {
            getActivity().startActivity(new Intent(getActivity(), screen));
        }
    }
}
