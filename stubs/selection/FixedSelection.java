// Stand-in for ExoPlayer's FixedTrackSelection.
package selection;

import O6.k0_2;

public class FixedSelection extends BaseSelection {
    public FixedSelection(k0_2 group, int[] tracks) {
        super(group, tracks);
    }
}
