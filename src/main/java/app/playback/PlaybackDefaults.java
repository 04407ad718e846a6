// Stand-in for a shared default-value object that MediaHelper's Provider role returns (ExoPlayer default parameters role).
package app.playback;

/**
 * Singleton with no state: because the constructor is private, DEFAULT is the only instance, so
 * comparing by identity against it is reliable.
 */
public final class PlaybackDefaults {
    public static final PlaybackDefaults DEFAULT = new PlaybackDefaults();

    private PlaybackDefaults() {
    }
}
