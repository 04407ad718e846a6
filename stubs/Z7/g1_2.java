// Stand-in for Firebase Analytics (obfuscated measurement, Z7.g1_2): the upload prefs; r is the first-open time (0 until set).
package Z7;

public class g1_2 extends Component {
    public final LongPref r = new LongPref();

    public g1_2(u1_2 manager) {
    }

    public static final class LongPref {
        private long value;

        public long f() {
            return value;
        }

        public void g(long value) {
            this.value = value;
        }
    }
}
