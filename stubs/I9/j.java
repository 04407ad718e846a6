// Stand-in for android-youtube-player's WebView player under its R8 name I9.j: calls the player page's JavaScript functions.
package I9;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import youtube.VideoPlayer;

public class j implements E9.a_2, VideoPlayer {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    public WebView receiver;

    // cueVideo
    public void a(String videoId, float startSeconds) {
        callFunction(receiver, "cueVideo", new Object[] {videoId, startSeconds});
    }

    // Strings are quoted for JavaScript; the call runs on the main thread.
    public void callFunction(WebView webView, String function, Object[] args) {
        StringBuilder script = new StringBuilder("javascript:").append(function).append('(');
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                script.append(',');
            }
            Object arg = args[i];
            if (arg instanceof String) {
                script.append('\'').append(((String) arg).replace("\\", "\\\\").replace("'", "\\'")).append('\'');
            } else {
                script.append(arg);
            }
        }
        script.append(')');
        String url = script.toString();
        mainThread.post(() -> webView.loadUrl(url));
    }
}
