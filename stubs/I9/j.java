// Stand-in for android-youtube-player's WebView player under its R8 name I9.j: hands its calls to the app's WebViewYouTubePlayer.
package I9;

import android.webkit.WebView;
import youtube.VideoPlayer;
import youtube.bridge.WebViewYouTubePlayer;

public class j implements E9.a_2, VideoPlayer {
    public final WebView receiver;
    private final WebViewYouTubePlayer player;

    public j(WebView receiver) {
        this.receiver = receiver;
        this.player = new WebViewYouTubePlayer(receiver);
    }

    // cueVideo
    public void a(String videoId, float startSeconds) {
        player.cueVideo(videoId, startSeconds);
    }

    public void callFunction(WebView webView, String function, Object[] args) {
        player.callFunction(webView, function, args);
    }
}
