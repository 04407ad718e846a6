/*
 * Holds the post screen whose binding the preview listener writes into; it is set once and final.
 */
package app.listeners;

import com.dorrebex.aima.Activities.See_Post;

/**
 * The link preview of the post screen; ListenerHub, as the preview's listener, shows the preview
 * or the fallback image in activity's binding.
 */
public final class LinkPreviewLoader {
    public final See_Post activity;

    public LinkPreviewLoader(See_Post activity) {
        this.activity = activity;
    }
}
