// Stand-in for the flags of ExoPlayer's ListenerSet iteration-finished event under an app name (only passed along).
package app.events;

/**
 * Has no fields or methods; an instance carries nothing but its own identity.
 */
public class EventData {
}
