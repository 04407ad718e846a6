// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.Listener.
package display;

import android.view.Display;

public interface DisplayCallback {
    void onDisplay(Display display);
}
