// Stand-in for the nullable view reference SwitchRunnable kind 1 checks before bringing its view to front (type only).
package app.dispatch2;

/**
 * Declares no members, so a value of this type can only be passed or compared.
 */
public interface ViewRef {
}
