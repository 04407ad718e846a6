// Stand-in for the Giphy UI SDK's KeyboardState as GiphySearchBar holds it (dialog.KeyboardState is the same enum).
package gifpicker;

public enum KeyboardState {
    OPEN,
    CLOSED
}
