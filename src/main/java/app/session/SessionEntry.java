// Stand-in for a pending session entry: its payload goes to the listener once, then the entry leaves its owner.
package app.session;

/**
 * Plain mutable record: callers set owner, listener and done, and the nested Listener is the
 * single callback that receives the payload.
 */
public class SessionEntry {
    public SessionHost owner;
    public Object payload;
    public Listener listener;
    public boolean done;

    public interface Listener {
        void onComplete(Object payload);
    }
}
