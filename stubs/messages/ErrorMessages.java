// Stand-in for an R8 string outline: the message followed by the class.
package messages;

public final class ErrorMessages {
    public static String withClass(Class<?> type, String message) {
        return message + type;
    }
}
