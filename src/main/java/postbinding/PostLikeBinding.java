/*
 * Resolves all thirteen views of a post row from its root, in field order. The first id the layout
 * lacks aborts binding with a NullPointerException naming that id's resource, and a view of
 * another type fails its cast.
 */
package postbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrebex.aima.R;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.syrano.richlink.RichLinkViewSyrano;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of a post row (layout post_item): the uploader header with the post's status and menu,
 * the caption, the image or link preview, and the like, comment and share row.
 */
public final class PostLikeBinding {
    public final View header;
    public final CircleImageView userImage;
    public final TextView userName;
    public final TextView timeText;
    public final TextView statusText;
    public final ImageView menuButton;
    public final TextView captionText;
    public final RoundedImageView postImage;
    public final RichLinkViewSyrano richLinkView;
    public final LikeButton likeButton;
    public final TextView likesCount;
    public final TextView commentButton;
    public final TextView shareButton;

    private PostLikeBinding(View root) {
        // The header is kept as a plain View, so the layout may use any view type for it; every
        // other field is cast to its declared type.
        header = require(root, R.id.postHeader);
        userImage = (CircleImageView) require(root, R.id.postUserImage);
        userName = (TextView) require(root, R.id.postUserName);
        timeText = (TextView) require(root, R.id.postTime);
        statusText = (TextView) require(root, R.id.postStatus);
        menuButton = (ImageView) require(root, R.id.postMenu);
        captionText = (TextView) require(root, R.id.postCaption);
        postImage = (RoundedImageView) require(root, R.id.postImage);
        // postImage and richLinkView are both always bound, so the layout must contain both views
        // even if a row shows only one of them.
        richLinkView = (RichLinkViewSyrano) require(root, R.id.postRichLink);
        likeButton = (LikeButton) require(root, R.id.postLike);
        likesCount = (TextView) require(root, R.id.postLikes);
        commentButton = (TextView) require(root, R.id.postComment);
        shareButton = (TextView) require(root, R.id.postShare);
    }

    /**
     * The constructor is private, so bind is the only way to make one.
     */
    public static PostLikeBinding bind(View root) {
        return new PostLikeBinding(root);
    }

    private static View require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
