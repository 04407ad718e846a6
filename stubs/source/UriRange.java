// Stand-in for ExoPlayer's DASH RangedUri (type only).
package source;

public class UriRange {
}
