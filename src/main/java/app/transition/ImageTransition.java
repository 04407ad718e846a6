// Stand-in for Glide's Transition, passed to ImageTarget.onResourceReady (type only).
package app.transition;

public interface ImageTransition {
}
