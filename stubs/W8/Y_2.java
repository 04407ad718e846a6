// Stand-in for Guava's RegularImmutableList under its R8 name W8.Y_2: e is the empty list.
package W8;

import collect.ArrayBackedList;

public final class Y_2 {
    public static final ArrayBackedList<Object> e = ArrayBackedList.EMPTY;
}
