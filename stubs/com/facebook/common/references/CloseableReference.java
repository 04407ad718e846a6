// Stand-in for Fresco's CloseableReference with its obfuscated statics: D0 wraps a value (of), C0 tells whether
// a reference is open (isValid), m0 closes one (closeSafely). Closing releases a Closeable value.
package com.facebook.common.references;

import java.io.Closeable;
import java.io.IOException;

import refs.SharedRef;

public class CloseableReference<T> {
    private final SharedRef<T> shared;
    private boolean closed;

    private CloseableReference(T value) {
        this.shared = new SharedRef<>(value);
    }

    public static <T> CloseableReference<T> D0(T value) {
        return value == null ? null : new CloseableReference<>(value);
    }

    public static boolean C0(CloseableReference<?> reference) {
        if (reference == null) {
            return false;
        }
        synchronized (reference) {
            return !reference.closed;
        }
    }

    public static void m0(CloseableReference<?> reference) {
        if (reference == null) {
            return;
        }
        synchronized (reference) {
            if (reference.closed) {
                return;
            }
            reference.closed = true;
        }
        // The value is closed as soon as this reference closes, since nothing here shares it;
        // Fresco closes it only when the last reference closes.
        Object value = reference.shared.get();
        if (value instanceof Closeable) {
            try {
                ((Closeable) value).close();
            } catch (IOException ignored) {
            }
        }
    }
}
