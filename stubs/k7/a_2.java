// Stand-in for ExoPlayer statics that R8 merged into k7.a_2: SntpClient's lock and flag (i, j), Log.e (r), BundleableUtil.fromBundleList (u).
package k7;

import android.os.Bundle;
import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import l6.e_2;
import l6.f_2;

public final class a_2 {
    public static final Object i = new Object();
    public static boolean j;

    public static void r(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static List<f_2> u(e_2 creator, List<Bundle> bundles) {
        List<f_2> items = new ArrayList<f_2>(bundles.size());
        for (Bundle bundle : bundles) {
            items.add(creator.a(bundle));
        }
        return items;
    }
}
