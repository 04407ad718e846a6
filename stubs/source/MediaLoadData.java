// Stand-in for ExoPlayer's MediaLoadData: passed through to listeners.
package source;

/**
 * Unlike ExoPlayer's MediaLoadData, this stub carries no data type, track format or media time
 * fields.
 */
public class MediaLoadData {
}
