// Stand-in for androidx.core Preconditions (obfuscated, Ga.I_2): d is checkNotNull with a message.
package Ga;

public final class I_2 {
    public static Object d(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
