// Stand-in for React Native IllegalViewOperationException under its obfuscated name.
package com.facebook.react.uimanager;

public class e_2 extends RuntimeException {
    public e_2(String message) {
        super(message);
    }

    public e_2(String message, int unused) {
        super(message);
    }
}
