// Stand-in for the Kotlin stdlib FilteringSequence: keeps the items whose predicate result equals sendWhen.
package app.sequences;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

/**
 * Each iterator() call builds a new FilteringSequenceIterator around this object, so passes are
 * independent. For example, setting sendWhen to false keeps the items the predicate rejects.
 */
public final class MatchingSequence implements IterableSequence {
    public IterableSequence source;
    public boolean sendWhen;
    public Function1 predicate;

    @Override
    public Iterator iterator() {
        return new FilteringSequenceIterator(this);
    }
}
