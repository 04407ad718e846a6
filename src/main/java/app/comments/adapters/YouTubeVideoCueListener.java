package app.comments.adapters;

import com.dorrebex.aima.Model_Apis.VideoResponse;

/**
 * Keeps the post so its video id is read when the player is ready.
 */
public final class YouTubeVideoCueListener extends F9.a_2 {
    public YouTubeVideoCueListener(VideoResponse.PostData post) {
        this.post = post;
    }

    private final VideoResponse.PostData post;

    // Cues the post's video from the start once the player is ready.
    @Override
    public void c(E9.a_2 videoPlayer) {
        // Any other player type throws ClassCastException here.
        I9.j youTubePlayer = (I9.j) videoPlayer;
        String youtubeId = post.getYouTubeId();
        youTubePlayer.a(youtubeId, 0.0f);
    }
}
