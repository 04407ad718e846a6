/*
 * Inflates fragment_feed and keeps the user header, the shortcut buttons, a banner card with its
 * image, a ViewFlipper of banners and two tabs as final fields. Unlike the activity bindings,
 * inflate takes the parent and the attach flag from the caller. The private constructor then
 * resolves every id from whatever view inflate returns.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dorrebex.aima.R;

/**
 * Views of fragment_feed: the user header, the shortcuts, the single banner card, the banner
 * switcher and the tabs of the list below them.
 */
public final class FragmentFeedBinding {
    public final LinearLayout root;
    public final ImageView profileImage;
    public final TextView userType;
    public final ImageView verifiedBadge;
    public final TextView searchButton;
    public final TextView notificationButton;
    public final TextView newPostButton;
    public final FrameLayout bannerCard;
    public final ImageView bannerImage;
    /**
     * A ViewFlipper shows one child at a time, so banners added to it change only when the flipper
     * is told to flip or is set to auto-start.
     */
    public final ViewFlipper bannerSwitcher;
    public final TextView postsTab;
    public final TextView videosTab;

    private FragmentFeedBinding(View root) {
        this.root = (LinearLayout) root;
        this.profileImage = Views.find(root, R.id.profileImage);
        this.userType = Views.find(root, R.id.userType);
        this.verifiedBadge = Views.find(root, R.id.verifiedBadge);
        this.searchButton = Views.find(root, R.id.searchButton);
        this.notificationButton = Views.find(root, R.id.notificationButton);
        this.newPostButton = Views.find(root, R.id.newPostButton);
        this.bannerCard = Views.find(root, R.id.bannerCard);
        this.bannerImage = Views.find(root, R.id.bannerImage);
        this.bannerSwitcher = Views.find(root, R.id.bannerSwitcher);
        this.postsTab = Views.find(root, R.id.postsTab);
        this.videosTab = Views.find(root, R.id.videosTab);
    }

    public static FragmentFeedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false this returns the inflated root. With true, LayoutInflater
        // returns parent instead, which the constructor would then cast to LinearLayout and search
        // from.
        return new FragmentFeedBinding(inflater.inflate(R.layout.fragment_feed, parent, attachToParent));
    }
}
