// Stand-in for ExoPlayer's ProgressiveMediaPeriod under an app name: the stream's Icy headers, seek map, duration and live state, and its listener; finishPrepare marks it prepared.
package app.holder2;

import app.cache.PlaybackPosition;

public class VideoPlayerView {
    public Object headers;
    public PlaybackPosition playbackPosition;
    public long durationUs = -9223372036854775807L;
    public boolean lengthKnown;
    public boolean isLive;
    public int dataType = 1;
    public Listener listener;
    public boolean prepared;

    public void finishPrepare() {
        // Only sets the flag; it does not call the listener.
        prepared = true;
    }

    public interface Listener {
        /**
         * Takes the duration and the live state as plain values, so the listener gets them as they
         * were at the moment of the call.
         */
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}
