// Stand-in for a pending session entry: its payload goes to the listener once, then the entry leaves its owner.
package app.session;

public class SessionEntry {
    public final SessionHost owner;
    public final Object payload;
    public Listener listener;
    public boolean done;

    public SessionEntry(SessionHost owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public interface Listener {
        void onComplete(Object payload);
    }
}
