// Stand-in for ExoPlayer's SeekMap (type only).
package extractor;

public interface PlaybackPosition {
}
