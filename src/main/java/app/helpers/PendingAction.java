/*
 * Plain mutable holder of three strings and a Runnable, with no behaviour.
 */
package app.helpers;

public final class PendingAction {
    public String title;
    public String message;
    public String buttonText;
    public Runnable onClick;
}
