// Stand-in for the failure type MediaHelper's FailureHandler role rethrows (library unknown).
package app.media;

/**
 * Checked exception with no extra state; it only adds a type that handlers can catch and rethrow.
 */
public class FailureException extends Exception {
}
