// Stand-in for androidx.lifecycle.Lifecycle and LifecycleRegistry: keeps the last event handed to it (e = handleLifecycleEvent).
package androidx.lifecycle;

public class Lifecycle {

    public m_2 event;

    public void e(m_2 event) {
        this.event = event;
    }
}
