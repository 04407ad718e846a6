// Stand-in for ExoPlayer's SeekMap.Unseekable: a stream of a given duration that cannot be sought (keeps nothing).
package extractor;

public class FixedPlaybackPosition implements PlaybackPosition {
    public FixedPlaybackPosition(long durationUs) {
    }
}
