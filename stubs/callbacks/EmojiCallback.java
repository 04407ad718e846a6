// Stand-in for the Giphy dialog's query hand-off to its content grid (no grid here).
package callbacks;

import giphy.ui.internal.GiphyMediaView;

public final class EmojiCallback {
    public static void applyQuery(GiphyMediaView view, String query) {
    }
}
