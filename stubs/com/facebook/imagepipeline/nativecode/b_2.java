// Stand-in for an R8-merged Giphy media helper in Fresco's package; z(media) tells whether a sticker skips the
// checkered background. Giphy's rule is not known here, so no sticker skips it.
package com.facebook.imagepipeline.nativecode;

public class b_2 {
    public static boolean z(Object media) {
        return false;
    }
}
