// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper.
package keyframes;

import animation.KeyframeEntry;

public interface KeyframeSource {
    boolean isEmpty();

    boolean isValueChanged(float progress);

    KeyframeEntry getCurrentKeyframe();

    float getStartDelayProgress();

    float getEndProgress();

    boolean isCachedValueEnabled(float progress);
}
