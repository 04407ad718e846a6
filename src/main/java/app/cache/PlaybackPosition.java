// Stand-in for ExoPlayer's SeekMap under an app name.
package app.cache;

public interface PlaybackPosition {
    long getDurationUs();

    /**
     * Paired with getDurationUs, whose value is in microseconds.
     */
    boolean isSeekable();
}
