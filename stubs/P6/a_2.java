// Stand-in for ExoPlayer's AdPlaybackState.AdGroup under its R8 name P6.a_2 (keeps none of its values); h is its creator.
package P6;

import android.net.Uri;
import l6.e_2;
import l6.f_2;

public class a_2 implements f_2 {
    public static final e_2 h = bundle -> new a_2(0, -1, new int[0], new Uri[0], new long[0], 0, false);

    public a_2(long timeUs, int count, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs,
            boolean isServerSideInserted) {
    }
}
