// Stand-in for the Dropbox SDK's LangUtil.mkAssert: an AssertionError with a message and cause, for the caller to throw.
package errors;

public final class Failures {

    public static Throwable assertionError(String message, Throwable cause) {
        return new AssertionError(message, cause);
    }
}
