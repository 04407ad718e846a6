// Stand-in for ExoPlayer's display-change helper interface (DisplayHelper role) under a renamed name: unregister stops listening.
package changes;

public interface ChangeListener {
    void unregister();
}
