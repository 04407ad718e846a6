// Stand-in for the Giphy dialog's listener object, which points back to its owner.
package adapters;

public class ListenerAdapter {
    public Object owner;
}
