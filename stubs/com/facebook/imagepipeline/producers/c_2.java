// Stand-in for Fresco's BaseConsumer status helpers under an obfuscated name: a(status) is isLast (bit 1).
package com.facebook.imagepipeline.producers;

public class c_2 {
    public static boolean a(int status) {
        return (status & 1) == 1;
    }
}
