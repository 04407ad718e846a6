// Stand-in for ExoPlayer's Format: only the bitrate is read (-1 is ExoPlayer's NO_VALUE).
package playback;

public class Format {
    public int bitrate = -1;
}
