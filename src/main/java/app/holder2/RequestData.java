// Stand-in for ExoPlayer's LoadEventInfo under an app name (only passed along).
package app.holder2;

/**
 * Has no members and carries nothing beyond its identity.
 */
public class RequestData {
}
