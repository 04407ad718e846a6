package app.function;

/**
 * A function that takes 2 arguments.
 */
public interface Function2 extends kotlin.Function<Object> {
    /**
     * Invokes the function with the given arguments.
     */
    public Object invoke(Object p1, Object p2);
}
