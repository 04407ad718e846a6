/*
 * Routes taps on a post row to screens opened from the host fragment's activity. Action 0 opens
 * the uploader's profile unless the uploader is missing or "admin". Action 1 opens the comments
 * screen with the post and uploader ids. Any other action opens the full post. Each instance keeps
 * one fixed action, and the activity is read from the host only when the tap happens.
 */
package app.comments.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.Activities.Comments_Post;
import com.dorrebex.aima.Activities.ProfileActivity;
import com.dorrebex.aima.Activities.See_Post;
import com.dorrebex.aima.Model_Apis.PostResponse;

import app.helpers.AppUtils;

public final class PostClickListener implements View.OnClickListener {
    public final int action;
    public final PostsFragment host;
    public final PostResponse.PostData post;

    public PostClickListener(PostsFragment host, PostResponse.PostData post, int action) {
        this.action = action;
        this.host = host;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String uploader = post.getUploader();
                Activity activity = host.activity;
                // The null check comes first so that a post without an uploader reaches the alert
                // instead of throwing; the "admin" test ignores case, so "Admin" also gets the
                // alert.
                if (uploader != null && !post.getUploader().equalsIgnoreCase("admin")) {
                    Intent intent = new Intent(activity.getApplicationContext(), ProfileActivity.class);
                    intent.putExtra("profileId", post.getUploader());
                    activity.startActivity(intent);
                } else {
                    AppUtils.showAlertDialog(activity, "Admin Profile",
                            "This profile can't be check by you. Have a good day!", "Thank You");
                }
                break;
            }
            case 1: {
                Activity activity = host.activity;
                Intent intent = new Intent(activity.getApplicationContext(), Comments_Post.class);
                intent.putExtra("postId", post.getId());
                // The comments screen also receives the uploader id, which is null when the post
                // has no uploader.
                intent.putExtra("uploaderId", post.getUploader());
                activity.startActivity(intent);
                break;
            }
            default: {
                Activity activity = host.activity;
                Intent intent = new Intent(activity.getApplicationContext(), See_Post.class);
                intent.putExtra("postId", post.getId());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
