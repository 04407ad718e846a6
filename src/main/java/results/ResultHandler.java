/*
 * Binds a grid cell's image and spinner from the cell's root and throws a NullPointerException
 * with the resource name when either id is absent.
 */
package results;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dorrebex.aima.R;

/**
 * Views of one image of a grid (layout grid_item): the image and its loading spinner.
 */
public final class ResultHandler {
    public final ImageView image;
    public final ProgressBar progress;

    private ResultHandler(ImageView image, ProgressBar progress) {
        this.image = image;
        this.progress = progress;
    }

    public static ResultHandler bind(View root) {
        // The image is looked up first, so if both views are missing the error names the image's
        // id.
        return new ResultHandler((ImageView) require(root, R.id.ImageContent), (ProgressBar) require(root, R.id.Progress));
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
