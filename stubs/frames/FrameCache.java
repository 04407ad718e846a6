// Stand-in for Fresco's BitmapFrameCache under a renamed package: a cached frame by index.
package frames;

import com.facebook.common.references.CloseableReference;

public interface FrameCache {
    CloseableReference<?> getFrame(int frameNumber);
}
