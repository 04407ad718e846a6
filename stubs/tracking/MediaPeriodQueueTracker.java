// Stand-in for ExoPlayer's DefaultAnalyticsCollector.MediaPeriodQueueTracker.
package tracking;

import collect.ImmutableList;
import playback.Period;
import playback.PlayerImpl;
import playback.Timeline;
import source.MediaPeriodId;

public class MediaPeriodQueueTracker {
    public ImmutableList<MediaPeriodId> mediaPeriodQueue;
    public MediaPeriodId playingMediaPeriod;
    public MediaPeriodId readingMediaPeriod;
    public MediaPeriodId currentPlayerMediaPeriod;
    public Period period;

    // The stand-in timeline has no periods, so no queued period matches the player's current one.
    public static MediaPeriodId findCurrentPlayerMediaPeriod(PlayerImpl player, ImmutableList<MediaPeriodId> queue,
            MediaPeriodId playingMediaPeriod, Period period) {
        return null;
    }

    /**
     * Does nothing, whereas ExoPlayer's tracker rebuilds its period-to-timeline map here.
     */
    public void updateMediaPeriodTimelines(Timeline timeline) {
    }
}
