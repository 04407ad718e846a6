// Stand-in for the Giphy dialog's content refresh after the content type changes (no content grid here).
package giphy.ui.internal;

public final class SearchBarUi {
    public static void refreshContent(GiphyMediaView view) {
    }
}
