// Stand-in for Lottie's Keyframe (type only).
package animation;

public class KeyframeEntry {
}
