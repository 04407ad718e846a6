// Stand-in for the old and new lists a DiffUtil callback compares.
package recycler;

import java.util.List;

public class ListDiffState {
    public final List<Object> oldList;
    public final List<Object> newList;

    public ListDiffState(List<Object> oldList, List<Object> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }
}
