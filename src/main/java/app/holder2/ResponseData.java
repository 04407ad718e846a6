// Stand-in for ExoPlayer's MediaLoadData under an app name (only passed along).
package app.holder2;

/**
 * Declares nothing; it is passed by reference to the handler methods.
 */
public class ResponseData {
}
