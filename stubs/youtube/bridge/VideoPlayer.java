// Stand-in for android-youtube-player's YouTubePlayerBridge.YouTubePlayerBridgeCallbacks: the player and its listeners.
package youtube.bridge;

import java.util.Collection;
import listeners.AbstractPlayerListener;
import player.YouTubePlayer;

public interface VideoPlayer {
    YouTubePlayer getInstance();

    Collection<AbstractPlayerListener> getListeners();
}
