// Stand-in for kotlin-reflect's Name under the name SimpleName (Name.identifier as of).
package names;

public final class SimpleName extends Name {

    private SimpleName(String text) {
        super(text);
    }

    public static SimpleName of(String text) {
        return new SimpleName(text);
    }
}
