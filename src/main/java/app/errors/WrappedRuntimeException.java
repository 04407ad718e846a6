// Stand-in for Bolts ExecutorException: wraps an exception thrown while handing work to an executor.
package app.errors;

public class WrappedRuntimeException extends RuntimeException {
    /**
     * The exception becomes the cause, so getCause returns it and stack traces print it.
     */
    public WrappedRuntimeException(Exception cause) {
        super(cause);
    }
}
