package app.function;

/**
 * A function that takes 0 arguments.
 */
public interface Function0 extends Fa.a_2 {
    /** Invokes the function. */
    Object invoke();
}
