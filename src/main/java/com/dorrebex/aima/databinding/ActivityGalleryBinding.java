/*
 * Inflates activity_gallery and keeps its views as final fields so the code that owns the binding
 * looks each one up only once. inflate builds the view tree with no parent. The private
 * constructor then casts the root and resolves every id through Views.find, so all fields are
 * filled before the object is returned. Two pairs of fields share one view each.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;
import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Views of activity_gallery. The image list is read as recyclerView and as imageList, the
 * caption as captionText and as caption.
 */
public final class ActivityGalleryBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView layoutButton;
    public final TextView shareButton;
    public final TextView captionText;
    public final TextView caption;
    public final TextView addedOnText;
    public final SpinKitView progressSpinner;
    public final RecyclerView recyclerView;
    public final RecyclerView imageList;

    private ActivityGalleryBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.layoutButton = Views.find(root, R.id.layoutButton);
        this.shareButton = Views.find(root, R.id.shareButton);
        this.captionText = Views.find(root, R.id.captionText);
        // caption holds the same TextView object as captionText, not a second view, so text set
        // through either name shows in the one place on screen.
        this.caption = this.captionText;
        this.addedOnText = Views.find(root, R.id.addedOnText);
        this.progressSpinner = Views.find(root, R.id.progressSpinner);
        this.recyclerView = Views.find(root, R.id.recyclerView);
        this.imageList = this.recyclerView;
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, LayoutInflater returns the inflated root
        // itself, unattached, and the caller still has to add root to a window or parent.
        return new ActivityGalleryBinding(inflater.inflate(R.layout.activity_gallery, null, false));
    }
}
