/*
 * Passes its arguments unchanged to PostsFragment and also keeps the activity in the public field
 * context, so the same activity is reachable under both names.
 */
package app.comments.adapters;

import android.app.Activity;

import com.dorrebex.aima.Model_Apis.PostResponse;

import java.util.List;

/**
 * The posts list as the public posts screen makes it; context is the activity its replies toast
 * and alert on.
 */
public class PostHost extends PostsFragment {
    public final Activity context;

    public PostHost(List<PostResponse.PostData> posts, Activity activity, boolean ownPosts) {
        super(posts, activity, ownPosts);
        this.context = activity;
    }
}
