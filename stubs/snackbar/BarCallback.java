// Stand-in for Material's SnackbarManager.Callback: how the queue shows or dismisses a bar.
package snackbar;

public interface BarCallback {
    void show();

    void dismiss(int event);
}
