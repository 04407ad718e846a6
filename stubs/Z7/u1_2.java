// Stand-in for Firebase Analytics (obfuscated measurement, Z7.u1_2): the upload manager and its components (store c, prefs r, uploads f, reporter h, e, d); plain stand-in, nothing is uploaded.
package Z7;

import android.content.Context;

public class u1_2 extends Component {
    public Context a;
    public Object A;
    public i c;
    public g1_2 r;
    public H1_2 f;
    public R0 h;
    public o1 e;
    public S_2 d;
    public boolean C;
    public int H;
    public int I;
    private final Config config = new Config();
    private final Component scheduler = new Component();
    private final G1_2 utils = new G1_2();
    private final G7.b_2 clock = new G7.b_2();

    public Component zzl() {
        return scheduler;
    }

    public Config L() {
        return config;
    }

    public G1_2 V() {
        return utils;
    }

    public G7.b_2 zzb() {
        return clock;
    }

    /** Starts the uploads once the components are ready (nothing to upload here). */
    public void A() {
    }

    /** Takes an event to upload (nothing is uploaded here). */
    public void k(u_2 event, String appId) {
    }

    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public static final class Config {
        public Context e;
    }
}
