// Stand-in for Play services basement (obfuscated DefaultClock, G7.b_2).
package G7;

/**
 * Empty here, while DefaultClock gives currentTimeMillis, elapsedRealtime and nanoTime.
 */
public class b_2 {
}
