/*
 * Immutable pair of two untyped values; users must know which type each slot holds and cast it.
 */
package app.results;

/**
 * A pair: TabsBuilder.build gives the custom-tab intent in first and its start options in second.
 */
public final class ResultHandler {
    public final Object first;
    public final Object second;

    public ResultHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
