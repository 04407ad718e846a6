package follow;

import com.dorrebex.aima.Activities.ProfileActivity;

/**
 * The profile being followed (ProfileCallback): its session is the profile screen, which holds
 * the signed-in account.
 */
public interface FollowScreen {
    ProfileActivity getSession();
}
