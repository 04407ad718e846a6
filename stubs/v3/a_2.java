// Stand-in for Fresco's AnimatedDrawableBackendImpl under its obfuscated name: c the animated image, e the frame
// durations in ms.
package v3;

import com.facebook.imagepipeline.animated.base.AnimatedImage;

public class a_2 {
    public AnimatedImage c;
    public int[] e;
}
