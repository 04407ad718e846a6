/*
 * Two kinds of row share one list and are chosen per item by runtime type: getItemViewType maps
 * FollowModel to FOLLOWER and anything else to SEARCH, and onBindViewHolder makes the same test to
 * pick bindFollower or bindSearch. Both use the simple_item layout; follower rows are narrowed to
 * their content width. The owning screen fills the public fields directly, and apiService must be
 * set before follower rows bind, since each one requests its user's details.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.helpers.SearchHistoryDbHelper;
import app.ui.click.ActionClickListener;

import callbacks.UserRowCallback;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Models.FollowModel;
import com.dorrebex.aima.Models.RecentSearchModel;
import com.dorrebex.aima.R;

import itembinding.SimpleItemBinding;

import java.util.ArrayList;

/**
 * Lists saved searches (RecentSearchModel items: a tap searches again, the cross deletes the entry
 * from the search history) or the followers of a profile (FollowModel items, each shown with the
 * follower's picture and name from the API; a tap opens that profile). There is no constructor
 * argument: items and the activity or context must be set before the list binds.
 */
public final class RecentSearchAdapter extends RecyclerView.Adapter {
    private static final int SEARCH = 0;
    private static final int FOLLOWER = 1;

    public Activity context;
    public Activity activity;
    /**
     * Every item must be a FollowModel or a RecentSearchModel; anything else is typed SEARCH and
     * then fails the RecentSearchModel cast in onBindViewHolder.
     */
    public ArrayList items;
    public ApiService apiService;
    public SearchHistoryDbHelper dbHelper;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof FollowModel ? FOLLOWER : SEARCH;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The search screen sets activity, the profile's follower strip sets context; the clicks
        // use whichever is set.
        if (activity == null) {
            // This runs before any row is bound, so bindFollower and the click listeners can rely
            // on activity whichever field the screen set.
            activity = context;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_item, parent, false);
        if (viewType == FOLLOWER) {
            // Inflating against parent gives the view layout params, so the width can be changed
            // here; follower rows then take only the width their content needs.
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        SimpleViewHolder holder = new SimpleViewHolder(view);
        holder.binding = SimpleItemBinding.bind(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimpleViewHolder row = (SimpleViewHolder) holder;
        Object item = items.get(position);
        if (item instanceof FollowModel) {
            bindFollower(row, (FollowModel) item);
        } else {
            bindSearch(row, (RecentSearchModel) item, position);
        }
    }

    private void bindSearch(SimpleViewHolder row, RecentSearchModel search, int position) {
        SimpleItemBinding binding = row.binding;
        String type = search.getType();
        // "people" and "post" match in any letter case; every other type, null included, gets the
        // video icon, and calling equalsIgnoreCase on the literal keeps a null type from throwing.
        if ("people".equalsIgnoreCase(type)) {
            binding.iconView.setImageResource(R.drawable.keyword_user);
        } else if ("post".equalsIgnoreCase(type)) {
            binding.iconView.setImageResource(R.drawable.keyword_post);
        } else {
            binding.iconView.setImageResource(R.drawable.keyword_video);
        }
        binding.titleText.setText(search.getSearch_query());
        binding.subtitleText.setText(type);
        binding.actionButton.setVisibility(View.VISIBLE);
        // The delete listener receives the entry and the position this row had when it was bound.
        binding.actionButton.setOnClickListener(new RecentSearchDeleteListener(this, search, position));
        // A tap on a search row goes to ActionClickListener kind 15 with the saved search;
        // follower rows use kind 11 with their FollowModel.
        row.itemView.setOnClickListener(new ActionClickListener(15, this, search));
    }

    private void bindFollower(SimpleViewHolder row, FollowModel follow) {
        SimpleItemBinding binding = row.binding;
        binding.iconView.setImageResource(R.drawable.profile_placeholder);
        // Title and subtitle are cleared or hidden before the reply, so a reused follower row does
        // not show the previous follower's name meanwhile.
        binding.titleText.setText("");
        binding.subtitleText.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        String userId = follow.getFollowBy();
        apiService.getUserDetails("getUserDetails", userId).enqueue(new UserRowCallback(activity, binding.titleText, binding.iconView));
        row.itemView.setOnClickListener(new ActionClickListener(11, this, follow));
    }
}
