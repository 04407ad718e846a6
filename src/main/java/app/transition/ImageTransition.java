// Stand-in for Glide's Transition, passed to ImageTarget.onResourceReady (type only); the same type as transition.ImageTransition.
package app.transition;

/**
 * Declares no members; all behaviour comes from the extended transition.ImageTransition.
 */
public interface ImageTransition extends transition.ImageTransition {
}
