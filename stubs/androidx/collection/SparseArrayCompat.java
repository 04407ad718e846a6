// Stand-in for androidx SparseArrayCompat: int keys kept sorted, each with its value.
package androidx.collection;

import java.util.Arrays;

public class SparseArrayCompat<E> {
    private int[] keys = new int[10];
    private Object[] values = new Object[10];
    private int size;

    // put
    public void f(int key, E value) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }
}
