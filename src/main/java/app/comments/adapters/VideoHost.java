/*
 * Passes all four constructor arguments unchanged to VideoAdapter and adds no behaviour, so rows,
 * paging and the menu work as there.
 */
package app.comments.adapters;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.dorrebex.aima.Model_Apis.VideoResponse;

import java.util.List;

/**
 * The videos list as the videos tab makes it.
 */
public class VideoHost extends VideoAdapter {

    public VideoHost(List<VideoResponse.PostData> videos, Lifecycle lifecycle, Activity context, boolean ownVideos) {
        super(videos, lifecycle, context, ownVideos);
    }
}
