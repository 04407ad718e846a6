// Stand-in for the Kotlin metadata version (JvmMetadataVersion): its numbers joined with dots.
package app.version;

public final class ProtocolVersion {
    public int[] numbers;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < numbers.length; i++) {
            // A dot goes only between numbers: {1, 9, 0} gives "1.9.0", and an empty array gives
            // an empty string.
            if (i > 0) {
                sb.append('.');
            }
            sb.append(numbers[i]);
        }
        return sb.toString();
    }
}
