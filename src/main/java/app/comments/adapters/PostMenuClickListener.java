/*
 * Handles the two per-post menu buttons of PostsFragment. The constructor taking the post before
 * the holder sets action 0, which opens a dialog of three status choices handled by
 * PostActionDialogListener. The constructor taking the holder first sets action 1, which shares a
 * text containing the post id through the system chooser.
 */
package app.comments.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.dorrebex.aima.Model_Apis.PostResponse;

public final class PostMenuClickListener implements View.OnClickListener {
    public final int action;
    public final PostsFragment host;
    public final PostResponse.PostData post;
    public final PostLikeViewHolder holder;

    /**
     * The two constructors differ only in parameter order, and that order alone decides the
     * action, so swapping the arguments at a call site changes what the button does.
     */
    public PostMenuClickListener(PostsFragment host, PostResponse.PostData post, PostLikeViewHolder holder) {
        this.action = 0;
        this.host = host;
        this.post = post;
        this.holder = holder;
    }

    public PostMenuClickListener(PostsFragment host, PostLikeViewHolder holder, PostResponse.PostData post) {
        this.action = 1;
        this.host = host;
        this.holder = holder;
        this.post = post;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The label order must match the which codes PostActionDialogListener switches on,
                // so reordering the labels changes which status gets sent.
                new AlertDialog.Builder(host.activity).setTitle("Select an Action")
                        .setItems(new CharSequence[]{"Unpublish", "Delete Post", "Republish"},
                                new PostActionDialogListener(host, post, holder, 0))
                        .setNegativeButton("Cancel", null).show();
                // show() returns without waiting for a choice, so this refresh runs before any
                // status request is made.
                host.notifyDataSetChanged();
                break;
            default:
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/html");
                intent.putExtra("android.intent.extra.TEXT",
                        "\ud83c\udf1f\u2728 Discover something amazing! \u2728\ud83c\udf1f\n\n\ud83d\udcf1 Shared via the **Corvia App**! \ud83c\udf89\n\n\ud83d\udd25 Dive into this post directly from the app to explore more! \ud83d\ude80\n\n\ud83d\udd17 Post Link: https://post.corvia.example/"
                                + post.getId()
                                + "\n\n\ud83d\udce5 Download the Corvia App now and join the community! \ud83d\udcac\u2764\ufe0f\n\ud83d\udc49 Download here: https://play.google.com/store/apps/details?id=YOUR_APP_ID");
                Activity activity = host.activity;
                // resolveActivity returns null when no app can handle the send intent; in that
                // case nothing happens and no chooser appears.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent, "Share using"));
                }
                break;
        }
    }
}
