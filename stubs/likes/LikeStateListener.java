// Stand-in for LikeButton's OnLikeListener under another name: onLiked / onUnliked.
package likes;

import toggle.ToggleListener;

public interface LikeStateListener extends ToggleListener {
    void onLiked();

    void onUnliked();

    @Override
    default void onToggledOn() {
        onLiked();
    }

    @Override
    default void onToggledOff() {
        onUnliked();
    }
}
