// Stand-in for kotlin-reflect's FqName: a dotted, fully qualified name; the root is the empty name.
package names;

public final class FqName {

    private final String text;

    public FqName(String text) {
        if (text == null) {
            throw new NullPointerException("name is null");
        }
        this.text = text;
    }

    public FqName parent() {
        if (text.isEmpty()) {
            throw new IllegalStateException("root");
        }
        int dot = text.lastIndexOf('.');
        return new FqName(dot < 0 ? "" : text.substring(0, dot));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FqName && ((FqName) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
