// Stand-in for android-youtube-player's YouTubePlayerView: a (fullscreen listeners) and b (the inner player view).
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;

public class YouTubePlayerView extends FrameLayout {
    public final ArrayList<Object> a = new ArrayList<Object>();
    public final LegacyYouTubePlayerView b;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new LegacyYouTubePlayerView(context, null);
        addView(b);
    }
}
