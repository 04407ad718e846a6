// Stand-in for react-native-screens' search bar text event under a renamed package (kind 1 submit, 2 change).
package events;

public class SearchTextEvent {
    public final int surfaceId;
    public final int viewId;
    public final int kind;
    public final String text;

    public SearchTextEvent(int surfaceId, int viewId, int kind, String text) {
        this.surfaceId = surfaceId;
        this.viewId = viewId;
        this.kind = kind;
        this.text = text;
    }
}
