// Stand-in for ExoPlayer's AdaptiveTrackSelection (keeps none of its settings; nothing plays here).
package selection;

import O6.k0_2;
import collect.FrozenList;
import collect.ListBuilder;
import java.util.List;
import timing.Clocks;
import upstream.BandwidthEstimator;

public class AdaptiveSelection extends BaseSelection {
    public AdaptiveSelection(k0_2 group, int[] tracks, int type, BandwidthEstimator bandwidthEstimator,
            long minDurationForQualityIncreaseMs, long maxDurationForQualityDecreaseMs,
            long minDurationToRetainAfterDiscardMs, int maxWidthToDiscard, int maxHeightToDiscard,
            float bandwidthFraction, float bufferedFractionToLiveEdgeForQualityIncrease,
            FrozenList checkpoints, Clocks clock) {
        super(group, tracks);
    }

    // Adds to each non-null builder a checkpoint of the summed bitrates and that group's own bitrate.
    public static void addCheckpoint(List builders, long[] bitrates) {
        long total = 0;
        for (long bitrate : bitrates) {
            total += bitrate;
        }
        for (int i = 0; i < builders.size(); i++) {
            ListBuilder builder = (ListBuilder) builders.get(i);
            if (builder != null) {
                builder.add(new Checkpoint(total, bitrates[i]));
            }
        }
    }
}
