// Stand-in for the owner of pending session entries.
package app.session;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Keeps its entries in a plain ArrayList, so callers that add or remove entries from several
 * threads must lock around it.
 */
public class SessionHost {
    public final Collection<SessionEntry> entries = new ArrayList<>();

    public void complete(Object result) {
    }
}
