// Stand-in for LikeButton's OnLikeListener: told when the button turns on (liked) or off.
package toggle;

public interface ToggleListener {
    void onToggledOn();

    void onToggledOff();
}
