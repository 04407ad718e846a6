// Stand-in for an R8 string-concat outline: appends two strings to the builder and returns the text.
package text;

public final class ErrorMessages {
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
