package follow;

/**
 * The follow toggle of a profile screen (TaggedCallback kind 27); its host is the profile loader,
 * a FollowScreen.
 */
public interface FollowOwner {
    Object getHost();
}
