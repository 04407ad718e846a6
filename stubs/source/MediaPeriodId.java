// Stand-in for ExoPlayer's MediaSource.MediaPeriodId: an identity only.
package source;

/**
 * Two ids are equal only when they are the same object here, unlike ExoPlayer's MediaPeriodId,
 * which compares its period fields.
 */
public class MediaPeriodId {
}
