// Stand-in for Okio's Options: the encoded trie that selectPrefix walks.
package app.buffer;

public class SelectOptions {
    /**
     * A flat int array; its encoding is read by selectPrefix, not here.
     */
    public int[] trie;
}
