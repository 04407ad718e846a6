// Stand-in for Glide's SizeReadyCallback, passed to ImageTarget.getSize (type only).
package app.image;

/**
 * Declares no methods, so any object of this type can be passed along.
 */
public interface ViewRecycler {
}
