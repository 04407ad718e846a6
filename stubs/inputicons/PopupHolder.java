// Stand-in for Material's ClearTextEndIconDelegate under a renamed package: whether the clear-text icon is shown.
package inputicons;

public class PopupHolder {
    private boolean iconShown;

    // animateIcon
    public void wrapCheckPermission(boolean show) {
        // Only records the flag; Material would also run the icon's show or hide animation.
        iconShown = show;
    }
}
