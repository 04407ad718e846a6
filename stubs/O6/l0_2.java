// Stand-in for ExoPlayer's TrackGroupArray under its R8 name O6.l0_2 (keeps none of its values).
package O6;

import l6.f_2;

public class l0_2 implements f_2 {
    public l0_2(k0_2[] groups) {
    }
}
