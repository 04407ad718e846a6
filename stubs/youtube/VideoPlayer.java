// Stand-in for android-youtube-player's YouTubePlayer under the name VideoLoader uses.
package youtube;

import player.YouTubePlayer;

public interface VideoPlayer extends YouTubePlayer {
}
