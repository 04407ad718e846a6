/*
 * Inflates activity_profile and holds its header, counters, follow controls, the followers and
 * posts lists with their empty-state layouts, and a loading overlay. inflate builds the tree
 * without a parent, and the private constructor resolves each id once through Views.find. Five
 * fields are filled by copying a reference that was already found rather than by a second lookup.
 * Because those pairs are the same objects, any setter called through one name is seen through its
 * partner.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dorrebex.aima.R;
import com.like.LikeButton;

/**
 * Views of activity_profile. Some views are read under two names: the counts as followersText /
 * followerCount, followingText / followingCount, postsText / postCount, starsText / starCount,
 * the user id button as userIdButton / actionButton and the overlay as loadingLayout /
 * loadingView.
 */
public final class ActivityProfileBinding {
    public final FrameLayout root;
    public final ImageView backButton;
    public final ImageView coverImage;
    public final ImageView profileImage;
    public final TextView nameText;
    public final ImageView verifiedBadge;
    public final TextView typeText;
    public final TextView userIdButton;
    public final TextView actionButton;
    public final TextView profileHint;
    public final TextView bioText;
    public final TextView aboutText;
    public final TextView followersText;
    public final TextView followerCount;
    public final TextView followingText;
    public final TextView followingCount;
    public final TextView postsText;
    public final TextView postCount;
    public final TextView starsText;
    public final TextView starCount;
    public final LinearLayout followButton;
    public final LikeButton followLikeButton;
    public final TextView followText;
    public final TextView editButton;
    public final ShimmerRecyclerView followersRecycler;
    public final LinearLayout noFollowersLayout;
    public final LinearLayout postsLayout;
    public final RecyclerView postsRecycler;
    public final LinearLayout noPostsLayout;
    public final FrameLayout loadingLayout;
    public final FrameLayout loadingView;

    private ActivityProfileBinding(View root) {
        // The whole screen hangs from a FrameLayout root, and the cast throws ClassCastException
        // if the layout declares some other type.
        this.root = (FrameLayout) root;
        this.backButton = Views.find(root, R.id.backButton);
        this.coverImage = Views.find(root, R.id.coverImage);
        this.profileImage = Views.find(root, R.id.profileImage);
        this.nameText = Views.find(root, R.id.nameText);
        this.verifiedBadge = Views.find(root, R.id.verifiedBadge);
        this.typeText = Views.find(root, R.id.typeText);
        this.userIdButton = Views.find(root, R.id.userIdButton);
        // actionButton gets no lookup of its own and reuses userIdButton's reference, so a click
        // listener set through one name replaces the listener seen through the other.
        this.actionButton = this.userIdButton;
        this.profileHint = Views.find(root, R.id.profileHint);
        this.bioText = Views.find(root, R.id.bioText);
        this.aboutText = Views.find(root, R.id.aboutText);
        this.followersText = Views.find(root, R.id.followersText);
        // The four counter aliases follow the same rule of one TextView per stat. For example,
        // followerCount.setText("12") also changes what followersText shows.
        this.followerCount = this.followersText;
        this.followingText = Views.find(root, R.id.followingText);
        this.followingCount = this.followingText;
        this.postsText = Views.find(root, R.id.postsText);
        this.postCount = this.postsText;
        this.starsText = Views.find(root, R.id.starsText);
        this.starCount = this.starsText;
        this.followButton = Views.find(root, R.id.followButton);
        this.followLikeButton = Views.find(root, R.id.followLikeButton);
        this.followText = Views.find(root, R.id.followText);
        this.editButton = Views.find(root, R.id.editButton);
        // The field's type is ShimmerRecyclerView, not plain RecyclerView, so the view under
        // followersRecycler must be of that class for this assignment to hold.
        this.followersRecycler = Views.find(root, R.id.followersRecycler);
        this.noFollowersLayout = Views.find(root, R.id.noFollowersLayout);
        this.postsLayout = Views.find(root, R.id.postsLayout);
        this.postsRecycler = Views.find(root, R.id.postsRecycler);
        this.noPostsLayout = Views.find(root, R.id.noPostsLayout);
        this.loadingLayout = Views.find(root, R.id.loadingLayout);
        // loadingView is loadingLayout under a second name, so there is only one overlay to show
        // or hide.
        this.loadingView = this.loadingLayout;
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        // This inflates without a parent, so the caller attaches root, and the root FrameLayout's
        // own layout_ attributes only take effect once it has a parent.
        return new ActivityProfileBinding(inflater.inflate(R.layout.activity_profile, null, false));
    }
}
