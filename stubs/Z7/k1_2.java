// Stand-in for Firebase Analytics (obfuscated measurement, Z7.k1_2): the going-to-background task: timestamp a, elapsed time b, and c whose c is the tracker.
package Z7;

public class k1_2 {
    public final long a;
    public final long b;
    public final Ref c;

    public k1_2(long timeMillis, long elapsedMillis, h1_2 tracker) {
        this.a = timeMillis;
        this.b = elapsedMillis;
        this.c = new Ref(tracker);
    }

    public static final class Ref {
        public final Object c;

        Ref(Object tracker) {
            this.c = tracker;
        }
    }
}
