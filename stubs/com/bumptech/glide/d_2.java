// Stand-in for React Native's Assertions, placed by R8 under an obfuscated Glide name: e/f assert not null, c asserts a condition.
package com.bumptech.glide;

public class d_2 {
    public static <T> T e(T value) {
        if (value == null) {
            throw new AssertionError("Expected object to not be null");
        }
        return value;
    }

    public static <T> T f(T value, String message) {
        if (value == null) {
            throw new AssertionError(message);
        }
        return value;
    }

    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }
}
