// Stand-in for a checked validation failure with a factory method (library unknown).
package validation;

public class ValidationException extends Exception {
    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ValidationException create(String message, Throwable cause) {
        return new ValidationException(message, cause);
    }
}
