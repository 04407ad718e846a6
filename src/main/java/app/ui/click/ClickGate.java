/*
 * A single callback through which a tapped bar reports an int event code.
 */
package app.ui.click;

/**
 * A bar whose action button was tapped: ActionClickListener kind 0 runs the action's own listener
 * and then reports the tap here, with the dismiss event (1, the action).
 */
public interface ClickGate {
    void markClicked(int event);
}
