// Stand-in for ExoPlayer's MediaSourceEventListener (the one event the app forwards).
package source;

public interface MediaSourceEventListener {
    void onDownstreamFormatChanged(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData);
}
