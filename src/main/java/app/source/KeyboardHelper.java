// Stand-in for the source type held by TimedSource (ExoPlayer segment-base role; type only).
package app.source;

/**
 * Empty interface, used only as the type of a held source; it declares no members.
 */
public interface KeyboardHelper {
}
