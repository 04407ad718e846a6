// Stand-in for android-youtube-player's LegacyYouTubePlayerView: canPlay is false only while playback is not allowed.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LegacyYouTubePlayerView extends FrameLayout {
    public boolean canPlay = true;

    public LegacyYouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
