// Stand-in for the Giphy dialog's media show/hide animations (nothing is shown here).
package giphy.ui.internal;

public final class GiphyViewUtils {
    public static void showMedia(GiphyMediaView view) {
    }

    public static void hideMedia(GiphyMediaView view) {
    }
}
