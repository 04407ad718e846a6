// Stand-in for the ExoPlayer media-source holder SwitchRunnable kind 17 updates.
package app.player;

/**
 * Single callback that tells the holder to refresh; what an update does is left to the
 * implementations.
 */
public interface MediaSourceHolder {
    void update();
}
