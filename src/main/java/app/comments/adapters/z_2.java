// Stand-in for an androidx.appcompat CascadingMenuPopup hover listener that R8 placed in this package (z_2): b is its popup.
package app.comments.adapters;

/**
 * Holds one untyped public field, b, that callers set and read directly.
 */
public class z_2 {
    public Object b;
}
