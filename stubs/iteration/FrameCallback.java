// Stand-in for Guava's Splitter.SplittingIterator under a renamed package: the pieces of the text between the splitter's separators, in order.
package iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

import splitting.TextSplitter;

public class FrameCallback implements Iterator<String> {
    public final Object strategy;
    private final String separator;
    private final String text;
    private int offset;

    public FrameCallback(Object strategy, TextSplitter splitter, CharSequence toSplit) {
        this.strategy = strategy;
        // Only the separator is read; Guava's iterator also applies the splitter's trimming,
        // empty-omitting and limit.
        this.separator = splitter.separator;
        this.text = toSplit.toString();
    }

    @Override
    public boolean hasNext() {
        return offset >= 0;
    }

    @Override
    public String next() {
        if (offset < 0) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(separator, offset);
        String piece;
        if (end < 0) {
            piece = text.substring(offset);
            offset = -1;
        } else {
            piece = text.substring(offset, end);
            offset = end + separator.length();
        }
        return piece;
    }
}
