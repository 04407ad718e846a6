// Stand-in for ExoPlayer's TrackGroupArray under the name MultiTrackSelector imports (type only).
package source;

public class TrackSet {
}
