// Stand-in for ExoPlayer's ExoPlayerImpl: the fields the app's event jobs read and write.
package playback;

import analytics.AnalyticsCollector;

public class PlayerImpl {
    public Format videoFormat;
    public Format audioFormat;
    public AnalyticsCollector analyticsCollector;
    public Timeline currentTimeline;

    // ExoPlayerImpl.ComponentListener: the renderers' listener, which points back to its player.
    public static class ComponentListener {
        public PlayerImpl player;
    }
}
