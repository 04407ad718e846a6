// Stand-in for the kind of a Kotlin class header (KotlinClassHeader.Kind): printed by VersionInfo.
package app.protocol;

/**
 * Mutable name holder whose toString returns name unchanged, so it returns null while name is
 * unset.
 */
public final class ProtocolKind {
    public String name;

    @Override
    public String toString() {
        return name;
    }
}
