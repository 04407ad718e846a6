/*
 * Holds one follow record. followAt is a long so that a millisecond time fits in it, and it reads
 * 0 if it is never set.
 */
package com.dorrebex.aima.Models;

/**
 * One entry under "users/<userId>/follows/<uid>": who follows and since when (milliseconds).
 */
public class FollowModel {
    private String followBy;
    private long followAt;

    public FollowModel() {
    }

    public String getFollowBy() {
        return followBy;
    }

    public void setFollowBy(String followBy) {
        this.followBy = followBy;
    }

    public long getFollowAt() {
        return followAt;
    }

    public void setFollowAt(long followAt) {
        this.followAt = followAt;
    }
}
