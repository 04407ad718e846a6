// Stand-in for Material's BaseTransientBottomBar.BaseCallback (parameter type only).
package snackbar;

public abstract class DismissCallback {
}
