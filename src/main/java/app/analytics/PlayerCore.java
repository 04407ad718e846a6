// Stand-in for the ExoPlayer analytics collector and player core: sends analytics events to its listener set, holds the video output.
package app.analytics;

import java.util.concurrent.CopyOnWriteArraySet;

public class PlayerCore {
    /**
     * Final, so a core keeps one listener set for its whole life.
     */
    public final ListenerSet listeners = new ListenerSet();
    public Object videoOutput;

    public Object currentEventTime() {
        return null;
    }

    public void sendEvent(Object eventTime, int eventFlag, EventAction event) {
    }

    public void setVideoOutput(Object output) {
        videoOutput = output;
    }

    public static class ListenerSet {
        /**
         * Typed Object but holding a CopyOnWriteArraySet, whose iterators see a snapshot, so
         * listeners may be added or removed while others are being notified.
         */
        public final Object entries = new CopyOnWriteArraySet();
        public FinishedEvent finishedEvent;
        public boolean released;
    }

    public interface FinishedEvent {
        void onFinished(Object listener, Object flags);
    }
}
