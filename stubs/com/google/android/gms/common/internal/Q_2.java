// Stand-in for Play services basement (obfuscated): Preconditions and Objects helpers merged into one class.
package com.google.android.gms.common.internal;

public final class Q_2 {
    public static <T> T j(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T k(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    public static boolean m(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
