// Stand-in for the old and new lists a DiffUtil callback compares.
package recycler;

import java.util.List;

public class ListDiffState {
    public List<Object> oldList;
    public List<Object> newList;
}
