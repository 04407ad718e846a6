/*
 * Mutable holder read by TabsBuilder.build, which adds the toolbar extra only when toolbarColor is
 * non-null.
 */
package app.params;

/**
 * Colours of a Chrome custom tab; a null colour leaves Chrome's default.
 */
public final class ColorParams {
    public Integer toolbarColor;
}
