// Stand-in for SmoothBottomBar's OnItemSelectedListener, under the name the app uses.
package navigation;

public interface ItemSelectedListener {

    boolean onItemSelected(int position);
}
