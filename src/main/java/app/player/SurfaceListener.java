// Stand-in for an ExoPlayer surface listener that belongs to a player.
package app.player;

import app.analytics.PlayerCore;

/**
 * Only links a listener to its PlayerCore through a mutable public field and adds no behaviour.
 */
public class SurfaceListener {
    public PlayerCore player;
}
