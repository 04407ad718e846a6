// Stand-in for a listener told when a view's visibility changes.
package visibility;

public interface VisibilityListener {
    void onVisibilityChanged(int visibility);
}
