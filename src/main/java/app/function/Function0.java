package app.function;

/**
 * A function that takes 0 arguments.
 */
public interface Function0 extends kotlin.Function<Object> {
    /** Invokes the function. */
    Object invoke();
}
