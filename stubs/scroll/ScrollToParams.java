// Stand-in for React Native ReactScrollViewCommandHelper.ScrollToCommandData under a renamed package.
package scroll;

public class ScrollToParams {
    public final int destX;
    public final int destY;
    public final boolean animated;

    public ScrollToParams(int destX, int destY, boolean animated) {
        this.destX = destX;
        this.destY = destY;
        this.animated = animated;
    }
}
