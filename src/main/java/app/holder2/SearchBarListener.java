// Stand-in for the listener type of ExoPlayer's ListenerSet under an app name (only passed along).
package app.holder2;

/**
 * Declares no methods, so any object can implement it.
 */
public interface SearchBarListener {
}
