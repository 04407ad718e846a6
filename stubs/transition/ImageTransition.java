// Stand-in for Glide's Transition (the parameter type of a target's onResourceReady).
package transition;

public interface ImageTransition {
}
