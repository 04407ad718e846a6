// Stand-in for android-youtube-player's YouTubePlayer (type only; the app's WebViewYouTubePlayer implements it).
package player;

public interface YouTubePlayer {
}
