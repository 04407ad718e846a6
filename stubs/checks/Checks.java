// Stand-in for an argument check helper: a null value fails with the given message.
package checks;

public final class Checks {
    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
