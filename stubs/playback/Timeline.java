// Stand-in for ExoPlayer's Timeline: the type of PlayerImpl.currentTimeline (holds no windows or periods).
package playback;

public class Timeline {
}
