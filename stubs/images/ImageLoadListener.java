// Stand-in for an image-load listener interface (no member is called through it).
package images;

public interface ImageLoadListener {
}
