// Stand-in for a growable list of ints (e.g. checked positions).
package ints;

import java.util.Arrays;

public class IntList {
    public int[] values;
    public int size;

    public IntList(int initialCapacity) {
        values = new int[initialCapacity];
    }

    public void add(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(1, size * 2));
        }
        values[size++] = value;
    }
}
