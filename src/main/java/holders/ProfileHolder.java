package holders;

/**
 * Holds the profile screen (owner) for the verified-badge check, ListenerHub kind 1.
 */
public final class ProfileHolder {
    public final Object owner;

    public ProfileHolder(Object owner) {
        this.owner = owner;
    }
}
