/*
 * Shows keyword search matches in a RecyclerView. onCreateViewHolder inflates a row layout and
 * attaches a CommentItemBinding to a KeywordItemHolder. onBindViewHolder fills that binding from
 * the KeywordResponse.Data at the position, picks an icon by match type and sets a click listener.
 * The public keywords, callback and context fields are not assigned here, so they must be set
 * before the adapter is attached.
 */
package app.comments.adapters;

import app.comments.binding.CommentItemBinding;
import app.helpers.SearchHistoryDbHelper;
import app.ui.click.ActionClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.KeywordResponse;

import java.util.List;

public final class KeywordAdapter extends RecyclerView.Adapter {
    public List keywords;
    public SearchHistoryDbHelper callback;
    public Activity context;

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        KeywordItemHolder keywordHolder = (KeywordItemHolder) holder;
        // The list is raw, so each element is cast here; an element of any other type fails with
        // ClassCastException.
        final KeywordResponse.Data matchingKeyword = (KeywordResponse.Data) keywords.get(position);

        keywordHolder.binding.keywordText.setText(matchingKeyword.getMatchKeyword());
        keywordHolder.binding.typeText.setText(matchingKeyword.getType());

        // Icon depends on the kind of match
        if (matchingKeyword.getType().equalsIgnoreCase("people")) {
            keywordHolder.binding.iconView.setImageDrawable(context.getDrawable(2131231327));
        } else if (matchingKeyword.getType().equalsIgnoreCase("post")) {
            keywordHolder.binding.iconView.setImageDrawable(context.getDrawable(2131231245));
        } else {
            keywordHolder.binding.iconView.setImageDrawable(context.getDrawable(2131231330));
        }

        // The listener gets this adapter and the matched keyword, so on a tap it can reach the
        // adapter's fields along with the item.
        keywordHolder.itemView.setOnClickListener(new ActionClickListener(13, this, matchingKeyword));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
        View view = LayoutInflater.from(context).inflate(2131558466, paramViewGroup, false);
        KeywordItemHolder holder = new KeywordItemHolder(view);
        // The binding is set right after construction because the holder's constructor leaves it
        // null and onBindViewHolder reads it.
        holder.binding = CommentItemBinding.bind(view);
        return holder;
    }
}
