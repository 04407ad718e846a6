// Stand-in for WebRTC EglRenderer: e is its obfuscated "remove frame listener" step. No frames are rendered here,
// so no listener is kept; it only releases the caller waiting on the latch.
package org.webrtc;

import java.util.concurrent.CountDownLatch;

public class EglRenderer {
    public interface FrameListener {
    }

    public static void e(EglRenderer renderer, CountDownLatch latch, FrameListener listener) {
        latch.countDown();
    }
}
