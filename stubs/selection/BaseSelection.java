// Stand-in for ExoPlayer's BaseTrackSelection (keeps none of its values; nothing plays here).
package selection;

import O6.k0_2;

public abstract class BaseSelection implements SelectionResult {
    /**
     * Unlike ExoPlayer, tracks are neither checked non-empty nor sorted by bitrate.
     */
    protected BaseSelection(k0_2 group, int[] tracks) {
    }
}
