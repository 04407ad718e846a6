// Stand-in for React Native TextAttributes: a(): the effective font size in pixels.
package com.facebook.react.views.text;

public class TextAttributes {
    private int effectiveFontSize;

    public int a() {
        return effectiveFontSize;
    }
}
