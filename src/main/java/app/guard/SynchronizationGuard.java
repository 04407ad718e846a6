// Stand-in for Google datatransport's SynchronizationGuard under an app name.
package app.guard;

/**
 * Declares no methods, so implementing it needs no code.
 */
public interface SynchronizationGuard {
}
