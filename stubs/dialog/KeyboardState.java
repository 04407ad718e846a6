// Stand-in for the Giphy UI SDK's KeyboardState.
package dialog;

public enum KeyboardState {
    OPEN,
    CLOSED
}
