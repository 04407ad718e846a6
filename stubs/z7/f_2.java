// Stand-in for Play services basement (obfuscated GoogleApiAvailabilityLight, z7.f_2): whether Play services are usable; they are not installed here.
package z7;

import android.content.Context;

public class f_2 {
    public static final f_2 b = new f_2();

    /** 0 when usable; 1 (SERVICE_MISSING) here. */
    public int c(Context context, int minVersion) {
        return 1;
    }
}
