/*
 * Extends IterableSequence with a drop method that takes an int and returns another sequence.
 */
package app.sequences;

public interface DropableSequence extends IterableSequence {
    IterableSequence drop(int n);
}
