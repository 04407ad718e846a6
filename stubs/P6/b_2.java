// Stand-in for ExoPlayer's AdPlaybackState under its R8 name P6.b_2 (keeps none of its values).
package P6;

import l6.f_2;

public class b_2 implements f_2 {
    public b_2(a_2[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
    }
}
