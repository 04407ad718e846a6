// Stand-in for ExoPlayer's TrackGroup under its R8 name O6.k0_2: its formats; f is its creator, which keeps nothing from the bundle.
package O6;

import l6.N_2;
import l6.e_2;
import l6.f_2;

public class k0_2 implements f_2 {
    public static final e_2 f = bundle -> new k0_2("", new N_2[0]);

    public final N_2[] formats;

    public k0_2(String id, N_2[] formats) {
        // Drops id and takes empty arrays; TrackGroup requires at least one format.
        this.formats = formats;
    }
}
