// Stand-in for ExoPlayer's AdaptiveTrackSelection.AdaptationCheckpoint: total bandwidth and one group's share (keeps neither).
package selection;

public final class Checkpoint {
    public Checkpoint(long totalBandwidth, long allocatedBandwidth) {
    }
}
