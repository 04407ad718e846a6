/*
 * Handles three kinds of taps on the gallery screen, chosen by the action code given at
 * construction. Action 0 switches the recycler view's layout, 1 shares a link to the current
 * gallery, and any other value acts as the back button. The layout state lives in two flags on the
 * activity, isThreeColumns and isTwoColumns, which this listener both reads and rewrites; both
 * false stands for the list layout.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorrebex.aima.Activities.GalleryActivity;

public final class GalleryClickListener implements View.OnClickListener {

    public final int action;
    public final GalleryActivity gallery;

    public GalleryClickListener(GalleryActivity gallery, int action) {
        this.action = action;
        this.gallery = gallery;
    }

    @Override
    public void onClick(View v) {
        GalleryActivity activity = gallery;
        switch (action) {
            case 0:
                // Cycle the layout: 3-column grid -> 2-column grid -> list -> 3-column grid
                if (activity.isThreeColumns) {
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                    activity.binding.recyclerView.setLayoutManager(layoutManager);
                    activity.isThreeColumns = false;
                    activity.isTwoColumns = true;
                } else if (activity.isTwoColumns) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                    activity.binding.recyclerView.setLayoutManager(layoutManager);
                    // Clearing both flags is what marks the list layout, so the next tap falls
                    // through to the else branch below.
                    activity.isTwoColumns = false;
                    activity.isThreeColumns = false;
                } else {
                    GridLayoutManager layoutManager = new GridLayoutManager(activity, 3);
                    activity.binding.recyclerView.setLayoutManager(layoutManager);
                    activity.isThreeColumns = true;
                    activity.isTwoColumns = false;
                }
                break;
            case 1:
                Toast.makeText(activity, "loading request...", Toast.LENGTH_SHORT).show();
                // The gallery id is appended to the end of a fixed link, so the shared text
                // differs between galleries only by that id.
                String shareBody = "This shared from Sample Gallery. Check using app only ! \n\nlink: " + "https://gallery.example/" + activity.galleryId;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/html");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // If no installed app accepts ACTION_SEND with this type, the chooser is skipped
                // and the tap only shows the toast above.
                if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                }
                break;
            default:
                activity.onBackPressed();
                break;
        }
    }
}
