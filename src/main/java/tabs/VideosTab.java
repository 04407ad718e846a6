/*
 * Requests the signed-in user's videos, keyed by uid and the tab's nextToken, and leaves the reply
 * to ListenerHub.
 */
package tabs;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.google.firebase.auth.FirebaseAuth;

import app.comments.adapters.PostPublisher;
import app.listeners.ListenerHub;
import app.tabs.ListTab;

/**
 * The signed-in user's own videos whatever their status, each with its menu, one page at a time;
 * ListenerHub (kind 20, its last branch) fills it.
 */
public class VideosTab extends ListTab {
    public PostPublisher videosAdapter;

    @Override
    protected void load(ApiService apiService) {
        // getCurrentUser gives null when nobody is signed in, and getUid on it would throw, so
        // load needs a signed-in user.
        apiService.getAllVideo("getAllVideo", null, FirebaseAuth.getInstance().getCurrentUser().getUid(), nextToken)
                .enqueue(new ListenerHub(this, 20));
    }
}
