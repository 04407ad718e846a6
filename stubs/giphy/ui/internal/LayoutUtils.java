// Stand-in for the Giphy dialog's height update after the keyboard changes (nothing to resize here).
package giphy.ui.internal;

public final class LayoutUtils {
    public static void updateHeight(GiphyMediaView view) {
    }
}
