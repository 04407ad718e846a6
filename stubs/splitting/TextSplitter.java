// Stand-in for Guava's Splitter under a renamed package: splits text on a separator.
package splitting;

public class TextSplitter {
    public String separator;
}
