/*
 * Shows a list of MapPointerResponse.Data items in a RecyclerView. onCreateViewHolder inflates a
 * row, checks that six child views exist and wraps five of them in a CommentBinding held by a
 * MapPointerViewHolder. onBindViewHolder fills the name, description, tags and cover image, and
 * attaches an ActionClickListener to the row's action button. The class declares no constructor,
 * so the public activity and items fields must be assigned before the RecyclerView asks for a
 * count or a row.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.ui.click.ActionClickListener;

import com.dorrebex.aima.Model_Apis.MapPointerResponse;

import layouts.CommentBinding;

import java.util.List;

public final class MapPointerAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public List items;

    @Override
    public final int getItemCount() {
        // Throws if items is still null; each element must be a MapPointerResponse.Data for the
        // cast in onBindViewHolder.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MapPointerViewHolder mapHolder = (MapPointerViewHolder) holder;
        MapPointerResponse.Data data = (MapPointerResponse.Data) items.get(position);

        mapHolder.binding.nameText.setText(data.getName());
        mapHolder.binding.descriptionText.setText(data.getDescription());
        mapHolder.binding.tagsText.setText(data.getTags());

        // A null or empty URL loads nothing; the cover is cleared instead, so a reused row does
        // not keep another item's image.
        if (data.getImage() != null && !data.getImage().isEmpty()) {
            com.bumptech.glide.b_2.e(this.activity)
                    .b(data.getImage())
                    .s(false)
                    .f(y1.l_2.f)
                    .m(activity.getDrawable(2131231241))
                    .C((ImageView) mapHolder.binding.coverImage);
        } else {
            com.bumptech.glide.b_2.e(this.activity).clear((ImageView) mapHolder.binding.coverImage);
        }

        // A new listener is made on every bind so the button acts on this row's current item, not
        // on the item the recycled view held before.
        ActionClickListener clickListener = new ActionClickListener(9, this, data);
        mapHolder.binding.actionButton.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(activity)
                .inflate(2131558465, parent, false);

        MapPointerViewHolder holder = new MapPointerViewHolder(view);
        // id always holds the view being looked up, so a failed lookup makes the exception below
        // name that view; e.g. if the cover is found but the detail bar is not, the message names
        // the third id.
        int id = 2131362100;
        TextView address = (TextView) ViewBindings.findChildViewById(view, 2131362100);

        if (address != null) {
            id = 2131362371;
            ImageView cover = (ImageView) ViewBindings.findChildViewById(view, 2131362371);
            if (cover != null) {
                id = 2131362426;
                // The detail bar must exist even though it is not passed to the binding.
                LinearLayout detailbar = (LinearLayout) ViewBindings.findChildViewById(view, 2131362426);
                if (detailbar != null) {
                    id = 2131362677;
                    TextView dist = (TextView) ViewBindings.findChildViewById(view, 2131362677);
                    if (dist != null) {
                        id = 2131362829;
                        TextView name = (TextView) ViewBindings.findChildViewById(view, 2131362829);
                        if (name != null) {
                            id = 2131362878;
                            TextView tags = (TextView) ViewBindings.findChildViewById(view, 2131362878);
                            if (tags != null) {
                                ConstraintLayout base = (ConstraintLayout) view;
                                holder.binding = new CommentBinding(address, cover, dist, name, tags, 4);
                                return holder;
                            }
                        }
                    }
                }
            }
        }

        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: ".concat(missingId));
    }
}
