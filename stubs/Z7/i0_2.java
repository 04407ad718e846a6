// Stand-in for Firebase Analytics (obfuscated measurement, Z7.i0_2): the measurement host: context a, flags g, settings B, service F, logger r, and its service client m().
package Z7;

import android.content.Context;

public class i0_2 {
    public Context a;
    public final Flags g = new Flags();
    public final Settings B = new Settings();
    public Object F;
    public final Logger r = Logger.INSTANCE;
    private W0_2 client;

    public synchronized W0_2 m() {
        if (client == null) {
            client = new W0_2(this);
        }
        return client;
    }

    public static void b(Object component) {
        check(component);
    }

    public static void c(Object component) {
        check(component);
    }

    public static void d(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static final class Flags {
        public boolean i1() {
            return false;
        }

        public boolean g1(String appId, v_2 flag) {
            return Boolean.TRUE.equals(flag.a(null));
        }
    }

    public static final class Settings extends Component {
        /** Whether the app may register triggers: 1 yes, other values no (no Play services, so no). */
        public long f2() {
            return 0L;
        }
    }
}
