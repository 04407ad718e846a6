// Stand-in for ExoPlayer's MediaPeriodQueue: its analytics collector.
package playback;

import analytics.AnalyticsCollector;

public class MediaPeriodQueue {
    public AnalyticsCollector analyticsCollector;
}
