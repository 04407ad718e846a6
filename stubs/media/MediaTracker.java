// Stand-in for the Giphy UI SDK's recents store interface.
package media;

import com.giphy.sdk.core.models.Media;

public interface MediaTracker {
    void addMedia(Media media);
}
