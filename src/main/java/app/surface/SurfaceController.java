// Stand-in for ExoPlayer's spherical-surface holder: the current surface and texture, and the listeners told about them.
package app.surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the current surface and texture in mutable fields. The listener list is copy-on-write, so
 * it can be iterated while listeners are added or removed without locking.
 */
public class SurfaceController {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final Object listeners = new CopyOnWriteArrayList();
}
