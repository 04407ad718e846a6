/*
 * Handles clicks on a See_Post screen, with the mode fixed at construction choosing one of five
 * actions. These are toggling the header and footer, leaving for the main or login screen, or
 * forwarding the click to the like or comment button.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.Activities.Login;
import com.dorrebex.aima.Activities.See_Post;
import com.dorrebex.aima.MainActivity;

public final class PostClickListener implements android.view.View.OnClickListener {
    public final See_Post post;
    public final int mode;

    public PostClickListener(See_Post post, int mode) {
        this.mode = mode;
        this.post = post;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (mode) {
            case 0: {
                // controlsVisible must match the header and footer visibility, since each click
                // flips all three together. A click while they are hidden shows them again.
                if (post.controlsVisible) {
                    post.binding.headerLayout.setVisibility(View.GONE);
                    post.binding.footerLayout.setVisibility(View.GONE);
                    post.controlsVisible = Boolean.FALSE;
                } else {
                    post.binding.headerLayout.setVisibility(View.VISIBLE);
                    post.binding.footerLayout.setVisibility(View.VISIBLE);
                    post.controlsVisible = Boolean.TRUE;
                }
                break;
            }
            case 1: {
                Intent intent;
                // A signed-in user goes to MainActivity and anyone else to Login. In both cases
                // this screen is finished, so back does not return to it.
                if (post.auth.getCurrentUser() != null) {
                    intent = new android.content.Intent(post, MainActivity.class);
                } else {
                    intent = new android.content.Intent(post, Login.class);
                }
                post.startActivity(intent);
                post.finish();
                break;
            }
            case 2:{
                post.startActivity(new android.content.Intent(post, Login.class));
                post.finish();
                break;
            }
            case 3: {
                // performClick runs the button's own click listener, so a tap here and a tap on
                // the button share one handling path.
                post.binding.likeButton.performClick();
                break;
            }
            default: {
                post.binding.commentButton.performClick();
                break;
            }
        }
    }
}
