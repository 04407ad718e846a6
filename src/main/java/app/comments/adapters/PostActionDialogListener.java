/*
 * Handles the choice made in a post or video action dialog by sending a status update through the
 * host's ApiService. Action 0 treats the host as PostsFragment, the item as PostResponse.PostData
 * and the holder as PostLikeViewHolder. Any other action treats them as VideoAdapter,
 * VideoResponse.PostData and PublishViewHolder. The chosen position maps to a status string, and
 * the Retrofit call is enqueued with a callback that later updates the row or the host.
 */
package app.comments.adapters;

import android.content.DialogInterface;
import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrebex.aima.Model_Apis.ApiService;
import com.dorrebex.aima.Model_Apis.PostResponse;
import com.dorrebex.aima.Model_Apis.VideoResponse;

public final class PostActionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Decides which set of casts onClick applies; a host, item or holder of the wrong kind for the
     * action fails with ClassCastException.
     */
    public final int action;
    public final RecyclerView.Adapter host;
    public final Parcelable item;
    public final RecyclerView.ViewHolder holder;

    public PostActionDialogListener(RecyclerView.Adapter host, Parcelable item, RecyclerView.ViewHolder holder, int action) {
        this.action = action;
        this.host = host;
        this.item = item;
        this.holder = holder;
    }

    // which: 0 = unpublish, 1 = delete (restricted), 2 = republish (pending approval)
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0: {
                PostsFragment postsHost = (PostsFragment) host;
                ApiService apiService = postsHost.apiService;
                PostResponse.PostData post = (PostResponse.PostData) item;
                PostLikeViewHolder postHolder = (PostLikeViewHolder) holder;
                // A which value outside 0 to 2 falls through every branch and sends no request.
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            // RichLinkCallback gets 2 here and 1 for unpublish; its onResponse
                            // writes "Unpublished" only for 1 and "Re_Published" for anything
                            // else.
                            apiService.updatePostField("updatePostField", post.getId(), "status", "Pending Approval")
                                    .enqueue(new RichLinkCallback(postsHost, postHolder, 2));
                        }
                    } else {
                        // The restricted case uses StatusUpdateCallback, which takes no holder,
                        // only the host and 0 here versus 1 in the video branch.
                        apiService.updatePostField("updatePostField", post.getId(), "status", "Restricted")
                                .enqueue(new StatusUpdateCallback(postsHost, 0));
                    }
                } else {
                    apiService.updatePostField("updatePostField", post.getId(), "status", "Unpublish")
                            .enqueue(new RichLinkCallback(postsHost, postHolder, 1));
                }
                break;
            }
            default: {
                // Every action other than 0 takes the video path.
                VideoAdapter videoHost = (VideoAdapter) host;
                ApiService apiService = videoHost.apiService;
                VideoResponse.PostData video = (VideoResponse.PostData) item;
                PublishViewHolder videoHolder = (PublishViewHolder) holder;
                if (which != 0) {
                    if (which != 1) {
                        if (which == 2) {
                            // The video codes differ from the post branch: VideoStatusCallback
                            // gets 1 for "Pending Approval" and 0 for "Unpublish", where the post
                            // branch passes 2 and 1.
                            apiService.updateVideoField("updateVideoField", video.getVideoId(), "status", "Pending Approval")
                                    .enqueue(new VideoStatusCallback(videoHost, videoHolder, 1));
                        }
                    } else {
                        apiService.updateVideoField("updateVideoField", video.getVideoId(), "status", "Restricted")
                                .enqueue(new StatusUpdateCallback(videoHost, 1));
                    }
                } else {
                    apiService.updateVideoField("updateVideoField", video.getVideoId(), "status", "Unpublish")
                            .enqueue(new VideoStatusCallback(videoHost, videoHolder, 0));
                }
                break;
            }
        }
    }
}
