// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper under a renamed name: requestDisplay reports the display to the callback, unregister stops listening.
package changes;

import display.DisplayCallback;

public interface ChangeListener {
    void requestDisplay(DisplayCallback callback);

    void unregister();
}
