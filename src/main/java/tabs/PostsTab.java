/*
 * Requests the signed-in user's posts from the admin post endpoint, keyed by uid and the tab's
 * nextToken, and leaves the reply to ListenerHub.
 */
package tabs;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.google.firebase.auth.FirebaseAuth;

import app.comments.adapters.PostsFragment;
import app.listeners.ListenerHub;
import app.tabs.ListTab;

/**
 * The signed-in user's own posts whatever their status, each with its menu, one page at a time;
 * ListenerHub kind 19 fills it.
 */
public class PostsTab extends ListTab {
    public PostsFragment postsAdapter;

    @Override
    protected void load(ApiService apiService) {
        // getCurrentUser gives null when nobody is signed in, and getUid on it would throw, so
        // this tab must load only with a user signed in.
        apiService.getAllAdminPost("getAllPost", null, FirebaseAuth.getInstance().getCurrentUser().getUid(), nextToken)
                .enqueue(new ListenerHub(this, 19));
    }
}
