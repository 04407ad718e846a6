// Stand-in for React Native ReactScrollViewCommandHelper.ScrollCommandHandler under a renamed package.
package scroll;

public interface ScrollViewManager {
    void scrollTo(Object scrollView, ScrollToParams params);

    void scrollToEnd(Object scrollView, ScrollEndParams params);

    void flashScrollIndicators(Object scrollView);
}
