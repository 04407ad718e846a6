// Stand-in for ExoPlayer ListenerSet.ListenerHolder: one listener, its pending event flags and its released mark.
package app.listenerset;

public class ListenerEntry {
    public Object listener;
    /**
     * One builder per entry, created with it and never replaced.
     */
    public final FlagsBuilder flagsBuilder = new FlagsBuilder();
    /**
     * Both flags start false, and nothing in this class changes them.
     */
    public boolean hasPendingEvent;
    public boolean released;

    public static class FlagsBuilder {
        public Object build() {
            return null;
        }
    }
}
