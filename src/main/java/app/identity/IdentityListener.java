// Stand-in for the Amplitude identity listener under an app name.
package app.identity;

import app.cache.UserIdentity;

public interface IdentityListener {
    /**
     * Receives the new identity as its single argument and returns nothing.
     */
    void onIdentityChanged(UserIdentity identity);
}
