package app.function;

/**
 * A function that takes 1 argument.
 */
public interface Function1 extends kotlin.Function<Object> {
    /**
     * Invokes the function with the given argument.
     */
    public Object invoke(Object p1);
}
