// Stand-in for ExoPlayer's ExoTrackSelection (type only).
package selection;

public interface SelectionResult {
}
