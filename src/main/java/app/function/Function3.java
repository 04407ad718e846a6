package app.function;

/**
 * A function that takes 3 arguments.
 */
public interface Function3 extends kotlin.Function<Object> {
    /**
     * Invokes the function with the given arguments.
     */
    public Object invoke(Object p1, Object p2, Object p3);
}
