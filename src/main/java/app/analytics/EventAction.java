// Stand-in for an R8-merged ExoPlayer analytics event lambda chosen by kind (SwitchRunnable uses kind 7 for release).
package app.analytics;

public final class EventAction {
    /**
     * Fixed at construction; the object carries no event data besides its kind.
     */
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
