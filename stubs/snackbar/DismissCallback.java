// Stand-in for Material's BaseTransientBottomBar.BaseCallback: told when its bar is dismissed.
package snackbar;

public abstract class DismissCallback {
    public void onDismissed(MessageBar bar, int event) {
    }
}
