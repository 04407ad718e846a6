// Stand-in for ExoPlayer's DefaultAnalyticsCollector: no analytics listeners are attached, so events go nowhere.
package analytics;

import playback.PlayerImpl;
import tracking.MediaPeriodQueueTracker;

public class AnalyticsCollector {
    public PlayerImpl player;
    public MediaPeriodQueueTracker queueTracker;

    /**
     * Blank here, while ExoPlayer derives it from the reading media period.
     */
    public EventTime generateReadingMediaPeriodEventTime() {
        return new EventTime();
    }

    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
    }
}
