// Stand-in for ExoPlayer's ExoTrackSelection.Definition: a track group, the chosen track indices and the selection type.
package selection;

import O6.k0_2;

public class SelectionDefinition {
    public k0_2 group;
    public int[] tracks;
    public int type;
}
