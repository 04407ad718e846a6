/*
 * Adds only addVideos to VideoHost, which hands the page to addItems, so new rows go after the
 * existing ones and are announced as one inserted range.
 */
package app.comments.adapters;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.dorrebex.aima.Model_Apis.VideoResponse;

import java.util.List;

/**
 * The videos list as the videos screen and the search results make it.
 */
public final class PostPublisher extends VideoHost {

    public PostPublisher(List<VideoResponse.PostData> videos, Lifecycle lifecycle, Activity context, boolean ownVideos) {
        super(videos, lifecycle, context, ownVideos);
    }

    /** Appends the next page of videos. */
    public void addVideos(List<VideoResponse.PostData> more) {
        addItems(more);
    }
}
