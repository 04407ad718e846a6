// Stand-in for the decorate step of Google datatransport's TransportBackend under an app name.
package app.backends;

import app.backend.TransportBackend;
import app.transport.TransportEvent;

public interface DecoratingBackend extends TransportBackend {
    /**
     * Callers get back the event to send, which may be a different object from the one passed.
     */
    TransportEvent decorate(TransportEvent event);
}
