// Stand-in for Google datatransport's TransportBackend under an app name.
package app.backend;

/**
 * A marker with no methods; DecoratingBackend adds the decorate step.
 */
public interface TransportBackend {
}
