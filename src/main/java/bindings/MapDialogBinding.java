/*
 * Adds nothing to mapsearch.MapDialogBinding: the constructor forwards its seven views unchanged
 * and in the same order, so any change to the parent's parameter order must be mirrored here or
 * views land in the wrong slots.
 */
package bindings;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The map search dialog binding as CheckMapActionListener builds it: root, back button, close
 * (clear) button, the two layouts (placeholder, then status), the result list and the search box.
 */
public final class MapDialogBinding extends mapsearch.MapDialogBinding {

    public MapDialogBinding(LinearLayout root, ImageView back, ImageView close, LinearLayout titleLayout,
                            LinearLayout toolbar, RecyclerView list, AutoCompleteTextView input) {
        super(root, back, close, titleLayout, toolbar, list, input);
    }
}
