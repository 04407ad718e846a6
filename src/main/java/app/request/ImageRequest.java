// Stand-in for Glide's Request, as held by an ImageTarget (type only).
package app.request;

/**
 * Empty interface; holders keep a reference of this type without calling any methods on it.
 */
public interface ImageRequest {
}
