/*
 * callback takes no arguments, so the caller learns neither the new count nor whether the change
 * worked.
 */
package api;

/**
 * Changes one counter of a user's record on the server ("follower", "following", "posts") by a
 * signed amount given as text ("1", "-1"), then runs callback.
 */
public interface UserStatsClient {
    void updateCounter(String uid, String field, String delta, Runnable callback);
}
