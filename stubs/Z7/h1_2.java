// Stand-in for Firebase Analytics (obfuscated measurement, Z7.h1_2): the lifecycle tracker: foreground flag e, host b, session handler g, prefs T0() and service client W0().
package Z7;

public class h1_2 extends Component {
    public boolean e;
    public Object b;
    public final SessionHandler g = new SessionHandler();
    private final Prefs prefs = new Prefs();

    public Prefs T0() {
        return prefs;
    }

    public W0_2 W0() {
        return ((i0_2) b).m();
    }

    public static final class Prefs {
        public final BooleanPref K = new BooleanPref();
    }

    public static final class BooleanPref {
        private boolean value;

        public void a(boolean value) {
            this.value = value;
        }
    }

    public static final class SessionHandler {
        public Object c = new l1_2();

        public void b(Object time, boolean force, boolean manual) {
        }
    }
}
