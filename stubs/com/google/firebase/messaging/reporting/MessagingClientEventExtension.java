// Stand-in for Firebase Messaging: the delivery-metrics event sent to data transport (plain stand-in; it carries no event).
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    public byte[] toByteArray() {
        // Always empty here; the library encodes the event's fields.
        return new byte[0];
    }
}
