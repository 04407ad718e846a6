// Stand-in for Guava's Splitter under a renamed package: splits text on a separator.
package splitting;

public class TextSplitter {
    public final String separator;

    public TextSplitter(String separator) {
        if (separator.isEmpty()) {
            throw new IllegalArgumentException("The separator may not be the empty string.");
        }
        this.separator = separator;
    }
}
