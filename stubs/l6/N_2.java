// Stand-in for ExoPlayer's Format under its R8 name l6.N_2; X is its creator, which keeps nothing from the bundle.
package l6;

import playback.Format;

public class N_2 extends Format implements f_2 {
    public static final e_2 X = bundle -> new N_2();
}
