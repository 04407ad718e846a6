// Stand-in for the size-bounded cache that ResourceCache creates as its lruCache (ctor only is used).
package app.emoji;

public final class EmojiMetadata {
    /**
     * Stored as given; the constructor does not check for zero or negative sizes.
     */
    public final int maxSize;

    public EmojiMetadata(int maxSize) {
        this.maxSize = maxSize;
    }
}
