// Stand-in for a failure handler interface (library unknown): handleFailure decides what a failure turns into.
package app.media;

/**
 * An implementation either turns a failure into a result object or rethrows it as a checked
 * failure.
 */
public interface FailureHandler {
    Object handleFailure(FailureException failure) throws FailureException;
}
