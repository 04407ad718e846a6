/*
 * Switches the map of a CheckMapActivity to the map type for the chosen popup menu item, matching
 * the item's id against four menu ids. The activity's map must be set before the menu can be used.
 */
package app.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dorrebex.aima.Activities.CheckMapActivity;
import com.dorrebex.aima.R;
import com.google.android.gms.maps.GoogleMap;

public final class CheckMapMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final CheckMapActivity activity;

    public CheckMapMenuListener(CheckMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.normal) {
            activity.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        } else if (id == R.id.sattlite) {
            activity.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (id == R.id.terrain) {
            activity.map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        } else if (id == R.id.none) {
            activity.map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }

        // An id outside the four leaves the map type unchanged, yet the click is still reported as
        // handled.
        return true;
    }
}
