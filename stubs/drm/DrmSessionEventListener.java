// Stand-in for ExoPlayer's DrmSessionEventListener (the one event the app forwards).
package drm;

import source.MediaPeriodId;

public interface DrmSessionEventListener {
    void onDrmSessionManagerError(int windowIndex, MediaPeriodId mediaPeriodId, Exception error);
}
