// Stand-in for Google datatransport's EventInternal under an app name (only passed along).
package app.transport;

/**
 * Has no fields or methods; an instance carries only its identity.
 */
public class TransportEvent {
}
