// Stand-in for Material's DropdownMenuEndIconDelegate under a renamed package: the dropdown's text view, whether the end icon is checked and whether the popup state changed.
package inputicons;

import android.widget.AutoCompleteTextView;

public class PopupMenuView {
    public AutoCompleteTextView autoCompleteView;
    public boolean popupDirty;
    private boolean iconChecked;

    // setEndIconChecked
    public void wrapCheckPermission(boolean checked) {
        // Only stores the flag; Material also animates the arrow.
        iconChecked = checked;
    }
}
