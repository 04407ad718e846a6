// Stand-in for Fresco's bitmap animation backend under a renamed package: its frame cache.
package animated;

import frames.FrameCache;

public class AnimatedFrameSource {
    public FrameCache frameCache;
}
