package handlers;

import android.view.View;

import com.dorrebex.aima.R;

/**
 * Kind 15: a tap anywhere on a profile's follow button goes to the like button inside it, whose
 * listener (TaggedCallback kind 27, set by the profile loader in target) follows or unfollows.
 */
public final class TaggedClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public TaggedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        View likeButton = v.findViewById(R.id.followLikeButton);
        if (likeButton != null && likeButton != v) {
            likeButton.performClick();
        }
    }
}
