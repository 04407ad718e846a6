// Stand-in for kotlin-reflect's Name under the name Identifier (a parameter type of the copy builder).
package names;

public final class Identifier extends Name {

    private Identifier(String text) {
        super(text);
    }
}
