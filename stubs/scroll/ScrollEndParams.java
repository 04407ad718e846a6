// Stand-in for React Native ReactScrollViewCommandHelper.ScrollToEndCommandData under a renamed package.
package scroll;

public class ScrollEndParams {
    public final boolean animated;

    public ScrollEndParams(boolean animated) {
        this.animated = animated;
    }
}
