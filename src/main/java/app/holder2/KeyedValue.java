// Stand-in for ExoPlayer's MediaPeriodId under an app name: the period's uid (value), its ad group and ad index (-1 when not an ad), the window sequence number and the next ad group index.
package app.holder2;

public class KeyedValue {
    /**
     * All fields are final, so a changed id means a new instance, for example one made by the copy
     * constructor.
     */
    public final Object value;
    public final int firstIndex;
    public final int secondIndex;
    public final long sequenceNumber;
    public final int nextIndex;

    /**
     * Example: new KeyedValue(uid, 5) gives firstIndex -1, secondIndex -1, sequenceNumber 5 and
     * nextIndex -1, the not-an-ad form.
     */
    public KeyedValue(Object value, long sequenceNumber) {
        this(value, -1, -1, sequenceNumber, -1);
    }

    public KeyedValue(Object value, int firstIndex, int secondIndex, long sequenceNumber, int nextIndex) {
        this.value = value;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
        this.sequenceNumber = sequenceNumber;
        this.nextIndex = nextIndex;
    }

    /**
     * Copies all five fields; value ends up as the same object reference, not a copy of it.
     */
    public KeyedValue(KeyedValue other) {
        this(other.value, other.firstIndex, other.secondIndex, other.sequenceNumber, other.nextIndex);
    }
}
