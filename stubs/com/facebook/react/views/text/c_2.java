// Stand-in for React Native ReactTextShadowNode under its obfuscated name: p0 the prepared text, h0 adjust font
// size to fit, P the text attributes, i0 the minimum font scale, W the line limit (-1 none), q0 notify on text
// layout, d the themed context, a the react tag; K lays the text out for a width and mode with paint r0.
package com.facebook.react.views.text;

import android.text.Layout;
import android.text.Spannable;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.facebook.react.uimanager.ThemedReactContext;

import measuring.MeasureMode;

public class c_2 {
    public static final TextPaint r0 = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

    public Spannable p0;
    public boolean h0;
    public TextAttributes P = new TextAttributes();
    public float i0;
    public int W = -1;
    public boolean q0;
    public ThemedReactContext d;
    public int a;

    /**
     * The node's line limit, text attributes and font size are ignored here. Only the static paint
     * and the width rule below shape the layout, while the library's text layout also applies
     * break strategy and hyphenation settings.
     */
    public static Layout K(c_2 node, Spannable text, float width, MeasureMode widthMode) {
        int desired = (int) Math.ceil(Layout.getDesiredWidth(text, r0));
        int layoutWidth;
        if (widthMode == null || widthMode == MeasureMode.UNDEFINED || Float.isNaN(width)) {
            layoutWidth = desired;
        } else if (widthMode == MeasureMode.AT_MOST) {
            layoutWidth = Math.min(desired, (int) Math.floor(width));
        } else {
            layoutWidth = (int) Math.floor(width);
        }
        return StaticLayout.Builder.obtain(text, 0, text.length(), r0, Math.max(layoutWidth, 0))
                .setIncludePad(true)
                .build();
    }
}
