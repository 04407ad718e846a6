// Stand-in for ExoPlayer's BandwidthMeter (type only).
package upstream;

public interface BandwidthEstimator {
}
