// Stand-in for kotlin-reflect's KotlinReflectionInternalError: an error with a message (the int argument is not kept).
package runtime;

public class ReflectionError extends Error {

    public ReflectionError(String message, int kind) {
        super(message);
    }
}
