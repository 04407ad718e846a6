// Stand-in for kotlin-reflect's Name: a simple (one-segment) name, equal to another with the same text.
package names;

public class Name {

    private final String text;

    protected Name(String text) {
        if (text == null) {
            throw new NullPointerException("name is null");
        }
        this.text = text;
    }

    public static Name identifier(String text) {
        return new Name(text);
    }

    /**
     * Unlike kotlin-reflect's Name, no special flag is kept, so only the text is compared.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Name && ((Name) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
