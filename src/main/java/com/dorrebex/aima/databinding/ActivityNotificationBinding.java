/*
 * Inflates activity_notification and keeps its back button, action text, list, progress bar and
 * empty-list text as final fields, all resolved once in the private constructor.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.R;

/**
 * Views of activity_notification. The empty-list text is read as noNotificationsText and as
 * emptyText.
 */
public final class ActivityNotificationBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView actionText;
    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    public final TextView noNotificationsText;
    public final TextView emptyText;

    private ActivityNotificationBinding(View root) {
        this.root = (LinearLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.actionText = Views.find(root, R.id.actionText);
        this.recyclerView = Views.find(root, R.id.recyclerView);
        this.progressBar = Views.find(root, R.id.progressBar);
        this.noNotificationsText = Views.find(root, R.id.noNotificationsText);
        // emptyText is the same TextView as noNotificationsText. For example,
        // emptyText.setVisibility(View.GONE) hides the view that noNotificationsText refers to.
        this.emptyText = this.noNotificationsText;
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached.
        return new ActivityNotificationBinding(inflater.inflate(R.layout.activity_notification, null, false));
    }
}
