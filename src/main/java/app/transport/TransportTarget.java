// Stand-in for Google datatransport's TransportContext under an app name: the backend an event goes to.
package app.transport;

public class TransportTarget {
    /**
     * Public and mutable; it stays null until assigned, since nothing here sets it.
     */
    public String backendName;
}
