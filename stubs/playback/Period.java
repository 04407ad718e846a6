// Stand-in for ExoPlayer's Timeline.Period (type only).
package playback;

public class Period {
}
