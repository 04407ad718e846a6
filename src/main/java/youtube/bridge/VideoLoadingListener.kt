/*
 * One-shot ready listener: when the player reports ready, it loads or cues videoId at 0 seconds,
 * then removes itself from the player's listener set.
 */
package youtube.bridge

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import listeners.AbstractPlayerListener
import player.YouTubePlayer

class VideoLoadingListener(@JvmField val videoId: String?, @JvmField val playerView: YouTubePlayerView, @JvmField val autoPlay: Boolean)
    : AbstractPlayerListener(){
    override fun onReady(youTubePlayer: YouTubePlayer) {
        val myYouTubePlayer = youTubePlayer as WebViewYouTubePlayer
        if (videoId != null) {
            // Plays at once only when playerView.b.canPlay and autoPlay are both true. Otherwise
            // the video is cued without starting.
            if (playerView.b.canPlay && autoPlay) {
                myYouTubePlayer.callFunction(myYouTubePlayer.webView, "loadVideo", videoId, 0f)
            } else {
                myYouTubePlayer.cueVideo(videoId, 0f)
            }
        }
        // Removal also runs when videoId is null, so later ready events do not reach this
        // listener.
        myYouTubePlayer.listeners.remove(this)
    }
}
