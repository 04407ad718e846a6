// Stand-in for Glide's Lifecycle: the listeners tied to one request manager's host.
package com.bumptech.glide.manager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class Lifecycle {
    private final Set<h_2> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    // addListener
    public void b(h_2 listener) {
        synchronized (listeners) {
            // This only stores the listener; Glide's fragment lifecycle also calls onStart, onStop
            // or onDestroy on it at once to match the current state.
            listeners.add(listener);
        }
    }
}
