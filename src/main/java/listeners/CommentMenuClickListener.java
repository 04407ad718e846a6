/*
 * Opens a popup menu anchored on the tapped options button with a single Delete item. The chosen
 * item goes to CommentDeleteListener together with the adapter, the comment and the list position
 * captured when this listener was built.
 */
package listeners;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.dorrebex.aima.Models.CommentModel;
import com.dorrebex.aima.R;

import app.comments.adapters.CommentDeleteListener;
import app.comments.adapters.CommentViewHolder;
import app.comments.adapters.MultiViewAdapter;

/**
 * The options button of the signed-in user's own comment: a menu with "Delete", handled by
 * CommentDeleteListener.
 */
public final class CommentMenuClickListener implements View.OnClickListener {
    public final MultiViewAdapter adapter;
    public final CommentViewHolder holder;
    public final CommentModel comment;
    public final int position;

    public CommentMenuClickListener(MultiViewAdapter adapter, CommentViewHolder holder, CommentModel comment, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.comment = comment;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu menu = new PopupMenu(v.getContext(), v);
        // A new menu is built on every tap and holds only this item, added with id
        // R.id.deleteComment and with no group or order.
        menu.getMenu().add(Menu.NONE, R.id.deleteComment, Menu.NONE, "Delete");
        menu.setOnMenuItemClickListener(new CommentDeleteListener(adapter, comment, position));
        menu.show();
    }
}
