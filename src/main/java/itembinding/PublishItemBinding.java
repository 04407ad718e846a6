/*
 * Looks up a video row's five views once from the row's root, in field order. The first id the
 * layout lacks throws a NullPointerException naming its resource, and a view of another type fails
 * its cast.
 */
package itembinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Views of a video row (layout video_item): the video's status and menu (own videos), the video
 * frame with its player and the caption.
 */
public final class PublishItemBinding {
    public final TextView statusText;
    public final ImageView menuButton;
    public final View videoFrame;
    public final YouTubePlayerView playerView;
    public final TextView caption;

    private PublishItemBinding(View root) {
        statusText = (TextView) require(root, R.id.videoStatus);
        menuButton = (ImageView) require(root, R.id.videoMenu);
        // Kept as a plain View, so the layout may use any view type for the frame; only the player
        // and the texts are cast.
        videoFrame = require(root, R.id.videoFrame);
        playerView = (YouTubePlayerView) require(root, R.id.playerView);
        caption = (TextView) require(root, R.id.videoCaption);
    }

    public static PublishItemBinding bind(View root) {
        return new PublishItemBinding(root);
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
