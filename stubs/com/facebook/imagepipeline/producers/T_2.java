// Stand-in for Fresco's PostprocessorProducer consumer under its obfuscated name: g the source image waiting for
// postprocessing with its status h, i dirty, j postprocessing running, k the producer; q() starts a pass when an
// open image is waiting and none is running; m postprocesses (no postprocessor runs here).
package com.facebook.imagepipeline.producers;

import com.facebook.common.references.CloseableReference;

public class T_2 {
    public CloseableReference<?> g;
    public int h;
    public boolean i;
    public boolean j;
    public PostprocessorProducer k;

    public synchronized boolean q() {
        // This has no closed flag, unlike Fresco, which also refuses to start a pass once the
        // consumer is closed.
        if (i && !j && CloseableReference.C0(g)) {
            j = true;
            return true;
        }
        return false;
    }

    public static void m(T_2 consumer, CloseableReference<?> image, int status) {
    }
}
