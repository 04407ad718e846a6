// Stand-in for Firebase Analytics (obfuscated measurement, Z7.u_2): one measurement event: name, parameters, origin and time.
package Z7;

import android.os.Bundle;

public final class u_2 {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timeMillis;

    public u_2(String name, Bundle params, String origin, long timeMillis) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timeMillis = timeMillis;
    }
}
