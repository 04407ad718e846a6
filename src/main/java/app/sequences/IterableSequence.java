/*
 * Minimal contract for these sequence classes: a single raw, untyped iterator method.
 */
package app.sequences;

import java.util.Iterator;

public interface IterableSequence {
    Iterator iterator();
}
