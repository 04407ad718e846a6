// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher: the window and period its events are for.
package source;

public class MediaEventDispatcher {
    public int windowIndex;
    public MediaPeriodId mediaPeriodId;
}
