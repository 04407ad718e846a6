// Stand-in for a diffed list item: its id and content.
package items;

public class ListItem {
    public Object id;
    public Object content;
}
