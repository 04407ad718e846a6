// Stand-in for Firebase Analytics (obfuscated measurement, Z7.k1_2): the going-to-background task: timestamp a, elapsed time b, and c whose c is the tracker.
package Z7;

public class k1_2 {
    public long a;
    public long b;
    public Ref c;

    public static final class Ref {
        public Object c;
    }
}
