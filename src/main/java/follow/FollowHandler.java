package follow;

/**
 * The step that runs after a follow or unfollow is stored (FollowSuccessListener): its owner is
 * the follow toggle of a profile screen.
 */
public interface FollowHandler {
    FollowOwner getOwner();
}
