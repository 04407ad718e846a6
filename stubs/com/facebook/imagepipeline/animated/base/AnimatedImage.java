// Stand-in for Fresco's AnimatedImage with obfuscated members: a() frame count, b() loop count.
package com.facebook.imagepipeline.animated.base;

public interface AnimatedImage {
    int a();

    int b();
}
