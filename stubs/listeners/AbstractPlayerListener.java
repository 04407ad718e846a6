// Stand-in for android-youtube-player's AbstractYouTubePlayerListener: every event does nothing unless overridden.
package listeners;

import player.YouTubePlayer;

public abstract class AbstractPlayerListener {
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
    }
}
