// Stand-in for android-youtube-player's YouTubePlayerView: a (fullscreen listeners), b (the inner player view holding the player's WebView); each player listener hears onReady with the WebView player, whose calls go to that WebView (no player page runs here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;
import java.util.ArrayList;

import playback.VideoListener;

public class YouTubePlayerView extends FrameLayout {
    public final ArrayList<Object> a = new ArrayList<Object>();
    public final LegacyYouTubePlayerView b;
    private final I9.j player;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new LegacyYouTubePlayerView(context, null);
        addView(b);
        player = new I9.j(new WebView(context));
        b.addView(player.receiver);
    }

    // The player is ready once the view is set up, so a listener hears onReady right after.
    public boolean addYouTubePlayerListener(VideoListener listener) {
        // In android-youtube-player, onReady comes only after the IFrame player page in the
        // WebView reports that it is ready, but here it is posted with no page loaded.
        new Handler(Looper.getMainLooper()).post(() -> listener.onReady(player));
        return true;
    }

    public boolean addYouTubePlayerListener(F9.a_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.c(player));
        return true;
    }
}
