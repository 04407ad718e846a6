/*
 * Turns a tap on a gallery list item into opening a screen from the host adapter's activity.
 * Actions 0 to 2 open ImageShow with the image at that index of the gallery's image list. Any
 * other action opens GalleryActivity with the gallery id. Each instance keeps one fixed action and
 * reads the activity from the adapter only when the tap happens.
 */
package app.comments.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.Activities.GalleryActivity;
import com.dorrebex.aima.Activities.ImageShow;
import com.dorrebex.aima.Models.GalleryModel;

public final class GalleryClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1 and 2 are indices into the gallery's images, and every
     * other value opens the whole gallery.
     */
    public final int action;
    public final GalleryAdapter host;
    public final GalleryModel gallery;

    public GalleryClickListener(GalleryAdapter host, GalleryModel gallery, int action) {
        this.action = action;
        this.host = host;
        this.gallery = gallery;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Activity activity = host.activity;
                Intent intent = new Intent(activity.getApplicationContext(), ImageShow.class);
                // The gallery must hold at least one image, since get(0) on a shorter list throws
                // IndexOutOfBoundsException.
                intent.putExtra("image", gallery.getImages().get(0));
                activity.startActivity(intent);
                break;
            }
            case 1: {
                Activity activity = host.activity;
                Intent intent = new Intent(activity.getApplicationContext(), ImageShow.class);
                // Needs at least two images; index 2 below needs three.
                intent.putExtra("image", gallery.getImages().get(1));
                activity.startActivity(intent);
                break;
            }
            case 2: {
                Activity activity = host.activity;
                Intent intent = new Intent(activity.getApplicationContext(), ImageShow.class);
                intent.putExtra("image", gallery.getImages().get(2));
                activity.startActivity(intent);
                break;
            }
            case 3: {
                Activity activity = host.activity;
                // Action 3 and the default branch do the same thing: pass the gallery id under
                // "galleryId".
                Intent intent = new Intent(activity.getApplicationContext(), GalleryActivity.class);
                intent.putExtra("galleryId", gallery.getId());
                activity.startActivity(intent);
                break;
            }
            default: {
                Activity activity = host.activity;
                Intent intent = new Intent(activity.getApplicationContext(), GalleryActivity.class);
                intent.putExtra("galleryId", gallery.getId());
                activity.startActivity(intent);
                break;
            }
        }
    }
}
