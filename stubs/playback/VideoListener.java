// Stand-in for android-youtube-player's AbstractYouTubePlayerListener under the name VideoLoader uses.
package playback;

import youtube.VideoPlayer;

public abstract class VideoListener {
    public void onReady(VideoPlayer youTubePlayer) {
    }
}
