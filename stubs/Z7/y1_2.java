// Stand-in for Firebase Analytics (obfuscated measurement, Z7.y1_2): the app's identity handed to the measurement service (a type only here).
package Z7;

public final class y1_2 {
}
