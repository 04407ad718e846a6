/*
 * Each bind fills one row from videos: the caption, shortened with a tap handler when long, a
 * YouTube player listener for the video, a frame tap that opens VideoShow with the video as an
 * extra, and for own videos the status and an action menu. The list is a copy of the constructor's
 * list and grows only through addItems, which announces just the appended range.
 */
package app.comments.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import app.ui.click.ActionClickListener;

import com.dorrebex.aima.Activities.VideoShow;
import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.RetrofitClient;
import com.dorrebex.aima.Model_Apis.VideoResponse;
import com.dorrebex.aima.R;

import itembinding.PublishItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos list. Each row shows the video cued in its player (a tap on the frame plays it in
 * VideoShow) and the caption, cut after 135 characters when longer than 150 (a tap shows it
 * whole). Lists of one's own videos (ownVideos) also show each video's status and a menu to
 * unpublish, delete or republish it.
 */
public class VideoAdapter extends RecyclerView.Adapter {
    /**
     * A copy of the passed list, so appending pages never changes the caller's list.
     */
    public final ArrayList<VideoResponse.PostData> videos;
    public final boolean ownVideos;
    public Activity context;
    public ApiService apiService;

    public VideoAdapter(List<VideoResponse.PostData> videos, Lifecycle lifecycle, Activity context, boolean ownVideos) {
        this.videos = new ArrayList<>(videos);
        this.context = context;
        this.ownVideos = ownVideos;
        this.apiService = RetrofitClient.getClient().b();
    }

    /** Appends the next page of videos. */
    public void addItems(List<VideoResponse.PostData> more) {
        // Example: with 10 videos and a page of 5, rows 10 to 14 are announced as inserted; an
        // empty page announces a range of zero.
        int start = videos.size();
        videos.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        PublishViewHolder holder = new PublishViewHolder(view);
        holder.binding = PublishItemBinding.bind(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PublishViewHolder holder = (PublishViewHolder) viewHolder;
        PublishItemBinding binding = holder.binding;
        VideoResponse.PostData video = videos.get(position);

        String caption = video.getCaption();
        // Example: a 200-character caption shows its first 135 characters followed by "...Read
        // more"; one of exactly 150 is shown whole, so a cut caption always hides at least 16
        // characters.
        if (caption != null && caption.length() > 150) {
            binding.caption.setText(caption.substring(0, 135) + "...Read more");
            binding.caption.setOnClickListener(new ActionClickListener(16, holder, video));
        } else {
            binding.caption.setText(caption);
            // The tap handler is cleared so a reused row that had a long caption no longer opens
            // the full text.
            binding.caption.setOnClickListener(null);
        }

        binding.playerView.addYouTubePlayerListener(new YouTubeVideoCueListener(video));
        // The lambda captures this bind's video, so a reused row opens the video it now shows;
        // putExtra with an object needs the video to be Serializable or Parcelable.
        binding.videoFrame.setOnClickListener(view -> {
            Intent intent = new Intent(context, VideoShow.class);
            intent.putExtra("video", video);
            context.startActivity(intent);
        });

        if (ownVideos) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(video.getStatus());
            binding.menuButton.setVisibility(View.VISIBLE);
            // Dialog positions 0, 1 and 2 are the choices PostActionDialogListener acts on.
            binding.menuButton.setOnClickListener(view -> new AlertDialog.Builder(context).setTitle("Select an Action")
                    .setItems(new CharSequence[]{"Unpublish", "Delete Post", "Republish"},
                            new PostActionDialogListener(this, video, holder, 1))
                    .setNegativeButton("Cancel", null).show());
        } else {
            // Hidden on every bind for other lists, so a reused row never shows status or menu
            // there.
            binding.statusText.setVisibility(View.GONE);
            binding.menuButton.setVisibility(View.GONE);
        }
    }
}
