// Stand-in for LikeButton's OnLikeListener under its obfuscated name: m = liked, w = unliked.
package w9;

import toggle.ToggleListener;

public interface d_2 extends ToggleListener {
    void m();

    void w();

    @Override
    default void onToggledOn() {
        m();
    }

    @Override
    default void onToggledOff() {
        w();
    }
}
