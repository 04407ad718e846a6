// Stand-in for android-youtube-player's YouTubePlayerView: a (fullscreen listeners), b (the inner player view) and the player listeners it keeps (no player engine runs here).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;

import playback.VideoListener;

public class YouTubePlayerView extends FrameLayout {
    public final ArrayList<Object> a = new ArrayList<Object>();
    public final LegacyYouTubePlayerView b;
    private final ArrayList<VideoListener> playerListeners = new ArrayList<>();

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new LegacyYouTubePlayerView(context, null);
        addView(b);
    }

    public boolean addYouTubePlayerListener(VideoListener listener) {
        return playerListeners.add(listener);
    }
}
