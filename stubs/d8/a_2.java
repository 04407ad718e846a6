// Stand-in for Play services stats (obfuscated WakeLock, d8.a_2): a counted wake lock with tag j, guarded by lock a; no system wake lock is taken.
package d8;

public class a_2 {
    public final Object a = new Object();
    public String j;
    public int c;

    public boolean b() {
        synchronized (a) {
            return c > 0;
        }
    }

    /** Releases one hold. */
    public void d() {
        synchronized (a) {
            if (c > 0) {
                c--;
            }
        }
    }

    /** Releases the lock when one hold is left. */
    public void e() {
        synchronized (a) {
            if (c == 1) {
                c = 0;
            }
        }
    }
}
