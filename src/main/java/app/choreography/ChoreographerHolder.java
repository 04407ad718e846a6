// Stand-in for React Native's ReactChoreographer role: posts its frame callback on the choreographer, under its lock.
package app.choreography;

import android.view.Choreographer;

public class ChoreographerHolder {
    public final Object lock = new Object();
    public Choreographer.FrameCallback frameCallback;
    public final ChoreographerProvider choreographerProvider = new ChoreographerProvider();
    /**
     * Set and read by the code that posts frameCallback; nothing in this class changes it.
     */
    public boolean callbackPosted;

    public static class ChoreographerProvider {
        /**
         * Typed Object, so users cast it to Choreographer.
         */
        public Object choreographer;
    }
}
