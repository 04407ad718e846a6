/*
 * Inflates activity_see_post and keeps as final fields the picture with its progress bar, the
 * header and footer containers and the views inside them, a rich link preview and a fallback
 * image. inflate builds the tree with no parent. The private constructor resolves every id once
 * through Views.find against the root, in declaration order.
 */
package com.dorrebex.aima.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.syrano.richlink.RichLinkViewSyrano;
import com.like.LikeButton;

/**
 * Views of activity_see_post: the picture, a header (back, uploader) and a footer (caption,
 * likes, comments, share) that a tap on the picture hides and shows.
 */
public final class ActivitySeePostBinding {
    public final FrameLayout root;
    public final ImageView postImage;
    public final ProgressBar progressBar;
    /**
     * The container and its children have separate fields. Hiding a container in Android does not
     * change its children's own visibility flags, so when the container is shown again they come
     * back in the state they had.
     */
    public final LinearLayout headerLayout;
    public final ImageView backButton;
    public final ImageView uploaderImage;
    public final TextView uploaderName;
    /**
     * The same holds for footerLayout: the caption, like, comment and share views each keep their
     * own field and visibility.
     */
    public final LinearLayout footerLayout;
    public final TextView captionText;
    public final TextView likeCountText;
    public final LikeButton likeButton;
    public final TextView likeText;
    public final ImageView commentButton;
    public final TextView commentText;
    public final ImageView shareButton;
    public final TextView shareText;
    /**
     * RichLinkViewSyrano comes from an outside library, and the view under richLinkView must be
     * that class for this field's type to hold.
     */
    public final RichLinkViewSyrano richLinkView;
    public final ImageView fallbackImage;

    private ActivitySeePostBinding(View root) {
        // The root is cast to FrameLayout, and any other root type throws ClassCastException.
        this.root = (FrameLayout) root;
        this.postImage = Views.find(root, R.id.postImage);
        this.progressBar = Views.find(root, R.id.progressBar);
        this.headerLayout = Views.find(root, R.id.headerLayout);
        this.backButton = Views.find(root, R.id.backButton);
        this.uploaderImage = Views.find(root, R.id.uploaderImage);
        this.uploaderName = Views.find(root, R.id.uploaderName);
        this.footerLayout = Views.find(root, R.id.footerLayout);
        this.captionText = Views.find(root, R.id.captionText);
        this.likeCountText = Views.find(root, R.id.likeCountText);
        this.likeButton = Views.find(root, R.id.likeButton);
        this.likeText = Views.find(root, R.id.likeText);
        this.commentButton = Views.find(root, R.id.commentButton);
        this.commentText = Views.find(root, R.id.commentText);
        this.shareButton = Views.find(root, R.id.shareButton);
        this.shareText = Views.find(root, R.id.shareText);
        this.richLinkView = Views.find(root, R.id.richLinkView);
        this.fallbackImage = Views.find(root, R.id.fallbackImage);
    }

    public static ActivitySeePostBinding inflate(LayoutInflater inflater) {
        // Each call returns a new, unattached binding.
        return new ActivitySeePostBinding(inflater.inflate(R.layout.activity_see_post, null, false));
    }
}
