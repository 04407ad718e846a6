// Stand-in for android-youtube-player's YouTubePlayer under its R8 name E9.a_2.
package E9;

import player.YouTubePlayer;

public interface a_2 extends YouTubePlayer {
}
