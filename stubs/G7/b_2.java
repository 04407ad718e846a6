// Stand-in for Play services basement (obfuscated DefaultClock, G7.b_2): the wall clock.
package G7;

public class b_2 {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
