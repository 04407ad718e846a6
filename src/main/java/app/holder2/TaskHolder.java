// Stand-in for ExoPlayer's MediaSourceEventListener.EventDispatcher under an app name: the window index and the media period id (a ChangeableValue) its events are for.
package app.holder2;

public class TaskHolder {
    public int index;
    /**
     * Typed as Object, though TaskHandler's calls take a ChangeableValue, so callers cast it when
     * they pass it on.
     */
    public Object value;
}
