/*
 * Wraps one See_Post under two names; both fields point to the same activity, so either can be
 * read interchangeably.
 */
package app.listeners;

import com.dorrebex.aima.Activities.See_Post;

/**
 * The post screen as its like-state listener (TaggedCallback kind 28, as holder) and its uploader
 * and share clicks (ActionClickListener kinds 6 and 7, as seePost) see it.
 */
public final class LikeHandler {
    public final See_Post seePost;
    public final See_Post holder;

    public LikeHandler(See_Post seePost) {
        this.seePost = seePost;
        this.holder = seePost;
    }
}
