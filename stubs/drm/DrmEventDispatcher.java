// Stand-in for ExoPlayer's DrmSessionEventListener.EventDispatcher: the window and period its events are for.
package drm;

import source.MediaPeriodId;

public class DrmEventDispatcher {
    public int windowIndex;
    public MediaPeriodId mediaPeriodId;
}
