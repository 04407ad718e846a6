// Stand-in for Glide's Util: the hex digit table.
package util;

public final class Util {
    public static final char[] hexChars = "0123456789abcdef".toCharArray();
}
