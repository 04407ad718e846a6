/*
 * Feeds a RecyclerView from the FirebaseArray in the options by listening for its change events.
 * startListening attaches this adapter, stopListening detaches it, and every change redraws the
 * whole list. Each page binds the short's caption and, on the play button, opens its link with any
 * app that handles the view action. The host must call startListening before anything shows.
 */
package com.dorrebex.aima.Adapters;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Models.shortsModel;
import com.dorrebex.aima.R;
import com.google.firebase.database.DatabaseError;

import com.firebase.ui.database.FirebaseArray;
import com.firebase.ui.database.FirebaseRecyclerOptions;

/**
 * Pages of the shorts pager, one per child of the options' query (FirebaseUI's
 * FirebaseRecyclerAdapter over shortsModel). The pages follow the query while listening; a tap
 * on the play button opens the short's link.
 */
public class ShortsAdapter extends RecyclerView.Adapter implements FirebaseArray.Listener {
    private final FirebaseArray snapshots;

    public ShortsAdapter(FirebaseRecyclerOptions options) {
        this.snapshots = options.snapshots;
    }

    public void startListening() {
        // Attaching only when the array is not yet listening keeps a second start from adding this
        // adapter twice.
        if (!snapshots.isListening()) {
            snapshots.addChangeEventListener(this);
        }
    }

    public void stopListening() {
        snapshots.removeChangeEventListener(this);
        // The redraw after detaching lets the zero from getItemCount take effect, so the pages
        // disappear.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // While stopped, the count is 0 whatever the array holds: five loaded snapshots read as 0
        // until listening starts.
        return snapshots.isListening() ? snapshots.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.short_page, parent, false);
        return new PageHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageHolder page = (PageHolder) holder;
        // The item at this position is cast to shortsModel, so the options must parse snapshots
        // into that type.
        shortsModel model = (shortsModel) snapshots.get(position);
        page.caption.setText(model.getCaption());
        // The link is read once at bind time, and the click uses the value the page was bound
        // with.
        String link = model.getLink();
        page.play.setOnClickListener(view -> {
            if (link == null || link.isEmpty()) {
                Toast.makeText(view.getContext(), "No video attached!", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no app to handle the link, startActivity throws ActivityNotFoundException and a
            // toast is shown instead.
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(view.getContext(), "No app available to open the video.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDataChanged() {
        // Any change redraws every page, with no per-item animation.
        notifyDataSetChanged();
    }

    @Override
    public void onError(DatabaseError error) {
        Log.w("ShortsAdapter", error.getMessage());
    }

    static final class PageHolder extends RecyclerView.ViewHolder {
        final View play;
        final TextView caption;

        PageHolder(View view) {
            super(view);
            play = view.findViewById(R.id.shortPlay);
            caption = view.findViewById(R.id.shortCaption);
        }
    }
}
