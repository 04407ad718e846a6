// Stand-in for Fresco's Objects helper: null-safe equality.
package com.facebook.common.internal;

public class Objects {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
