// Stand-in for the Kotlin stdlib FilteringSequence: keeps the items whose predicate result equals sendWhen.
package app.sequences;

import app.function.OneArgFunction;

import java.util.Iterator;

public final class MatchingSequence implements IterableSequence {
    public final IterableSequence source;
    public final boolean sendWhen;
    public final OneArgFunction predicate;

    public MatchingSequence(IterableSequence source, boolean sendWhen, OneArgFunction predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteringSequenceIterator(this);
    }
}
