/*
 * KeyedValue subtype whose constructors pass straight to KeyedValue. When omitted, the sequence
 * number defaults to -1, or both indexes do. withValue returns a new instance instead of changing
 * this one.
 */
package app.holder2;

public final class ChangeableValue extends KeyedValue {
    public ChangeableValue(Object value) {
        super(value, -1L);
    }

    public ChangeableValue(Object value, long sequenceNumber, int nextIndex) {
        super(value, -1, -1, sequenceNumber, nextIndex);
    }

    // Copies the indexes with a new value; an equal value keeps this instance's data.
    public final ChangeableValue withValue(Object obj) {
        // Both branches go through the KeyedValue copy constructor, so even an equal value yields
        // a new object, not this one.
        return new ChangeableValue(this.value.equals(obj) ? this : new KeyedValue(obj, this.firstIndex, this.secondIndex, this.sequenceNumber, this.nextIndex));
    }

    public ChangeableValue(KeyedValue keyedValue) {
        super(keyedValue);
    }

    public ChangeableValue(Object value, int firstIndex, int secondIndex, long sequenceNumber, int nextIndex) {
        super(value, firstIndex, secondIndex, sequenceNumber, nextIndex);
    }

    public ChangeableValue(Object value, long sequenceNumber) {
        super(value, sequenceNumber);
    }
}
