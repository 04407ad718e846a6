// Stand-in for ExoPlayer's SeekMap.Unseekable under an app name: a known (or unset) duration, no seeking.
package app.cache;

public class FixedPlaybackPosition implements PlaybackPosition {
    /**
     * Returned unchanged, so whatever value the caller uses for an unset duration passes straight
     * through.
     */
    private final long durationUs;

    public FixedPlaybackPosition(long durationUs) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        // Always false, even with a known duration.
        return false;
    }
}
